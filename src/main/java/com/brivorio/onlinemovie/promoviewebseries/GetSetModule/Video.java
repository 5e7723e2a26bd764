package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

/**
 * One video file of the device, read from the media store.
 */
public class Video {
    public long _ID;
    public String name;
    public String title;
    public String dateAdded;
    public String duration;
    public String resolution;
    public long size;
    public String sizeReadable;
    public String data;
    public String mime;
    public String path;

    public void set_ID(long _ID) {
        this._ID = _ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSizeReadable(String sizeReadable) {
        this.sizeReadable = sizeReadable;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
