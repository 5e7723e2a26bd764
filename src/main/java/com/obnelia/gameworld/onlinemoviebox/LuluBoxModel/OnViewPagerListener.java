package com.obnelia.gameworld.onlinemoviebox.LuluBoxModel;

public interface OnViewPagerListener {
    /**
     * Called when the page is ready
     */
    void onInitComplete();

    /**
     * Called when the page selected
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * Called when the page is released
     */
    void onPageRelease(boolean isNext, int position);


}
