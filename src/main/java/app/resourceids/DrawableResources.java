package app.resourceids;

import com.obnelia.gameworld.onlinemoviebox.R;

public final class DrawableResources {
    public static final int ic_add_lib = R.drawable.ic_add_lib;
    public static final int ic_fav_select = R.drawable.ic_fav_select;
    public static final int videothumb = R.drawable.videothumb;
}
