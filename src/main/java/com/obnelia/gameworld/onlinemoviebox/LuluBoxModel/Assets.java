package com.obnelia.gameworld.onlinemoviebox.LuluBoxModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Assets implements Serializable {
    public final static long serialVersionUID = -7792340412083441101L;
    @SerializedName("cover")
    public String cover;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("brick")
    public String brick;
    @SerializedName("coverTiny")
    public String coverTiny;
    @SerializedName("brickTiny")
    public String brickTiny;
    @SerializedName("square")
    public String square;
    @SerializedName("wall")
    public String wall;
    @SerializedName("screens")
    public List<String> screens = null;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBrick() {
        return brick;
    }

    public void setBrick(String brick) {
        this.brick = brick;
    }

    public String getCoverTiny() {
        return coverTiny;
    }

    public void setCoverTiny(String coverTiny) {
        this.coverTiny = coverTiny;
    }

    public String getBrickTiny() {
        return brickTiny;
    }

    public void setBrickTiny(String brickTiny) {
        this.brickTiny = brickTiny;
    }

    public String getSquare() {
        return square;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public String getWall() {
        return wall;
    }

    public void setWall(String wall) {
        this.wall = wall;
    }

    public List<String> getScreens() {
        return screens;
    }

    public void setScreens(List<String> screens) {
        this.screens = screens;
    }
}
