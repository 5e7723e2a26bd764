package app.resourceids;

import com.obnelia.gameworld.onlinemoviebox.R;

public final class IdResources {
    public static final int andExoPlayerView = R.id.andExoPlayerView;
    public static final int cbFolder = R.id.cbFolder;
    public static final int edtSearch = R.id.edtSearch;
    public static final int ivBack = R.id.ivBack;
    public static final int ivDelete = R.id.ivDelete;
    public static final int ivDismiss = R.id.ivDismiss;
    public static final int ivMenu = R.id.ivMenu;
    public static final int ivMenuHide = R.id.ivMenuHide;
    public static final int ivSearch = R.id.ivSearch;
    public static final int ivSort = R.id.ivSort;
    public static final int meAll = R.id.meAll;
    public static final int meGrid = R.id.meGrid;
    public static final int meList = R.id.meList;
    public static final int meVideo = R.id.meVideo;
    public static final int mehide = R.id.mehide;
    public static final int rlHeader1 = R.id.rlHeader1;
    public static final int rvFolder = R.id.rvFolder;
    public static final int sort_date_asc = R.id.sort_date_asc;
    public static final int sort_date_dsc = R.id.sort_date_dsc;
    public static final int sort_name_asc = R.id.sort_name_asc;
    public static final int sort_name_dsc = R.id.sort_name_dsc;
    public static final int sort_size_asc = R.id.sort_size_asc;
    public static final int sort_size_dsc = R.id.sort_size_dsc;
    public static final int tvFolderName = R.id.tvFolderName;
    public static final int tvFolderSize = R.id.tvFolderSize;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTotalFolder = R.id.tvTotalFolder;
    public static final int tvVideoCount = R.id.tvVideoCount;
    public static final int tvVideoDuration = R.id.tvVideoDuration;
    public static final int tvVideoName = R.id.tvVideoName;
    public static final int tvVideoSize = R.id.tvVideoSize;
}
