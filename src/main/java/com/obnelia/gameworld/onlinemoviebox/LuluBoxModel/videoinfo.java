package com.obnelia.gameworld.onlinemoviebox.LuluBoxModel;

/**
 * One short video of the feed: its thumbnails, its video URL and the user who posted it.
 */
public class videoinfo {

    public String thumbnail_original;
    public String videourl;
    public String thumbnail;
    public String user;

    public void setThumbnail_original(String thumbnail_original) {
        this.thumbnail_original = thumbnail_original;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
