package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

import java.util.Objects;

/**
 * A folder of device videos: its videos are counted and sized as they are grouped. Two entries
 * with the same path are the same folder.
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

    public void videosPP() {
        videos++;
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

    public void setShowallChck(boolean showallChck) {
        this.showallChck = showallChck;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Folder && Objects.equals(path, ((Folder) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
