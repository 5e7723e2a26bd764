package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

/**
 * One entry of prodata.json's "MovieList". Gson fills it by field name; url is a video id.
 */
public class ProModel {
    public String name;
    public String banner;
    public String url;

    public String getName() {
        return name;
    }

    public String getBanner() {
        return banner;
    }

    public String getUrl() {
        return url;
    }
}
