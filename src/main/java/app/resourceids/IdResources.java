package app.resourceids;

import com.obnelia.gameworld.onlinemoviebox.R;

public final class IdResources {
    public static final int RvVideoList = R.id.RvVideoList;
    public static final int TvRate = R.id.TvRate;
    public static final int banner = R.id.banner;
    public static final int card_view = R.id.card_view;
    public static final int edtsearch = R.id.edtsearch;
    public static final int imgback = R.id.imgback;
    public static final int imgbanner = R.id.imgbanner;
    public static final int imgplay = R.id.imgplay;
    public static final int imgpotraight = R.id.imgpotraight;
    public static final int imgsearch = R.id.imgsearch;
    public static final int ivBlur = R.id.ivBlur;
    public static final int ivFav = R.id.ivFav;
    public static final int llAddFav = R.id.llAddFav;
    public static final int rbRating = R.id.rbRating;
    public static final int thumbimage = R.id.thumbimage;
    public static final int title = R.id.title;
    public static final int tvFvText = R.id.tvFvText;
    public static final int tvRate = R.id.tvRate;
    public static final int tvView = R.id.tvView;
    public static final int tvdes = R.id.tvdes;
    public static final int tvmovietitle = R.id.tvmovietitle;
    public static final int tvtitle = R.id.tvtitle;
    public static final int youtube_player_view = R.id.youtube_player_view;
}
