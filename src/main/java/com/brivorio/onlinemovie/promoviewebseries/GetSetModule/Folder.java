package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

/**
 * One folder of local videos: its videos counted by videosPP and their sizes summed by sizePP.
 * Stored with Gson in the hidden-folder list. Two folders are equal when their paths are, so
 * that the folder list holds one entry per directory.
 */
public class Folder {
    public String name;
    public String path;
    public int videos;
    public long size;
    public boolean selected;
    public boolean showallChck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getVideos() {
        return videos;
    }

    public void videosPP() {
        videos++;
    }

    public long getSize() {
        return size;
    }

    public void sizePP(long size) {
        this.size += size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowallChck() {
        return showallChck;
    }

    public void setShowallChck(boolean showallChck) {
        this.showallChck = showallChck;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Folder && String.valueOf(path).equals(String.valueOf(((Folder) o).path));
    }

    @Override
    public int hashCode() {
        return String.valueOf(path).hashCode();
    }
}
