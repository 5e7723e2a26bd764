package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

/**
 * One slide of the Pro home's top banner. Gson fills it by field name; link is a video id.
 */
public class TopBannerModule {
    public String title;
    public String link;
    public String banner;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getBanner() {
        return banner;
    }
}
