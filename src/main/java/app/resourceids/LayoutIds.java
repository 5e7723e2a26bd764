package app.resourceids;

import com.obnelia.gameworld.onlinemoviebox.R;

public final class LayoutIds {
    public static final int activity_folder_list = R.layout.activity_folder_list;
    public static final int activity_video_list = R.layout.activity_video_list;
    public static final int folder_item = R.layout.folder_item;
    public static final int video_grid_item = R.layout.video_grid_item;
    public static final int video_list_item = R.layout.video_list_item;
    public static final int videoplayer = R.layout.videoplayer;
}
