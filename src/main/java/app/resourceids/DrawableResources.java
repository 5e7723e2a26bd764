/*
 * Copies the drawable resource ids used elsewhere into one constant holder; each value equals its
 * R.drawable entry.
 */
package app.resourceids;

import com.obnelia.gameworld.onlinemoviebox.R;

public final class DrawableResources {
    public static final int bannerbg1 = R.drawable.bannerbg1;
    public static final int bannerbg1_un = R.drawable.bannerbg1_un;
    public static final int ic_add_lib = R.drawable.ic_add_lib;
    public static final int ic_fav_select = R.drawable.ic_fav_select;
    public static final int qureka = R.drawable.qureka;
    public static final int qureka1 = R.drawable.qureka1;
    /**
     * ShortVideoListAdapter shows this drawable as the placeholder while a thumbnail loads.
     */
    public static final int videothumb = R.drawable.videothumb;
}
