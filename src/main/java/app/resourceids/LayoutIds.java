package app.resourceids;

import com.obnelia.gameworld.onlinemoviebox.R;

public final class LayoutIds {
    public static final int activity_basic_player = R.layout.activity_basic_player;
    public static final int activity_folder_list = R.layout.activity_folder_list;
    public static final int activity_video_list = R.layout.activity_video_list;
    public static final int folder_item = R.layout.folder_item;
    public static final int item_view_pager = R.layout.item_view_pager;
    public static final int movie_list_activity = R.layout.movie_list_activity;
    public static final int movielistitem = R.layout.movielistitem;
    public static final int progressdialog_lib = R.layout.progressdialog_lib;
    public static final int row_pro_short_titem = R.layout.row_pro_short_titem;
    public static final int search_movie_activity = R.layout.search_movie_activity;
    public static final int short_video_list_activity = R.layout.short_video_list_activity;
    public static final int video_details_activity = R.layout.video_details_activity;
    public static final int video_grid_item = R.layout.video_grid_item;
    public static final int video_list_item = R.layout.video_list_item;
    public static final int video_short_video_player = R.layout.video_short_video_player;
    public static final int videolistitem = R.layout.videolistitem;
    public static final int videoplayer = R.layout.videoplayer;
}
