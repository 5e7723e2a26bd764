/*
 * Plain holder for one short video's thumbnails, video URL and user, with setters only; its public
 * fields are read directly. It matches LuluBoxModel.videoinfo field for field.
 */
package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

/**
 * One short video of the server's feed.
 */
public class videoinfo {
    public String thumbnail;
    public String thumbnail_original;
    public String videourl;
    public String user;

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnail_original(String thumbnail_original) {
        this.thumbnail_original = thumbnail_original;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
