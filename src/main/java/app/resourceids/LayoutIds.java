/*
 * Collects the app's layout resource ids as constants copied from R.layout, so adapters and
 * activities inflate layouts through one class. Each value equals its R.layout entry, and every
 * name here needs a matching layout file.
 */
package app.resourceids;

import com.obnelia.gameworld.onlinemoviebox.R;

public final class LayoutIds {
    public static final int activity_basic_player = R.layout.activity_basic_player;
    public static final int activity_folder_list = R.layout.activity_folder_list;
    public static final int activity_movie_dashboard = R.layout.activity_movie_dashboard;
    public static final int activity_movie_list_pro = R.layout.activity_movie_list_pro;
    public static final int activity_short_pro = R.layout.activity_short_pro;
    public static final int activity_trailer_pro = R.layout.activity_trailer_pro;
    public static final int activity_video_list = R.layout.activity_video_list;
    public static final int adloader = R.layout.adloader;
    /**
     * GenreStripAdapter inflates this layout for each genre row.
     */
    public static final int categorylistitem = R.layout.categorylistitem;
    public static final int dialog_agreement_lib = R.layout.dialog_agreement_lib;
    /**
     * FolderAdapter inflates this layout for each folder row.
     */
    public static final int folder_item = R.layout.folder_item;
    public static final int game_play_activity = R.layout.game_play_activity;
    public static final int item_view_pager = R.layout.item_view_pager;
    public static final int more_app_activity = R.layout.more_app_activity;
    public static final int movie_list_activity = R.layout.movie_list_activity;
    public static final int moviehomelistitem = R.layout.moviehomelistitem;
    public static final int movielistitem = R.layout.movielistitem;
    public static final int pro_video_details_activity = R.layout.pro_video_details_activity;
    public static final int progressdialog_lib = R.layout.progressdialog_lib;
    public static final int promovie_activity = R.layout.promovie_activity;
    public static final int promovie_home_activity = R.layout.promovie_home_activity;
    public static final int row_cats = R.layout.row_cats;
    public static final int row_ggeneres = R.layout.row_ggeneres;
    public static final int row_pro_short_titem = R.layout.row_pro_short_titem;
    public static final int row_silder_home = R.layout.row_silder_home;
    /**
     * HomeWebSeriesAdapter inflates this layout for each web series card.
     */
    public static final int row_webseriespro = R.layout.row_webseriespro;
    public static final int search_movie_activity = R.layout.search_movie_activity;
    public static final int short_video_list_activity = R.layout.short_video_list_activity;
    public static final int video_details_activity = R.layout.video_details_activity;
    /**
     * VideoGridAdapter passes this grid cell to LocalVideoListAdapter's three-argument
     * constructor.
     */
    public static final int video_grid_item = R.layout.video_grid_item;
    /**
     * The default row that the two-argument LocalVideoListAdapter constructor uses.
     */
    public static final int video_list_item = R.layout.video_list_item;
    public static final int video_short_video_player = R.layout.video_short_video_player;
    /**
     * ShortVideoListAdapter inflates this layout for each short video card. The name is close to
     * video_list_item, but it is a separate layout.
     */
    public static final int videolistitem = R.layout.videolistitem;
    public static final int videoplayer = R.layout.videoplayer;
    public static final int webseries_activity = R.layout.webseries_activity;
    public static final int webserieslistitem = R.layout.webserieslistitem;
}
