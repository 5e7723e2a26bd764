package com.obnelia.gameworld.onlinemoviebox.LuluBoxModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Game implements Serializable {
    public final static long serialVersionUID = -1772061885030371421L;
    @SerializedName("code")
    public String code;
    @SerializedName("width")
    public Integer width;
    @SerializedName("height")
    public Integer height;
    @SerializedName("isPortrait")
    public Boolean isPortrait;
    @SerializedName("gamePlays")
    public Integer gamePlays;
    @SerializedName("rating")
    public Double rating;
    @SerializedName("privateAllowed")
    public Boolean privateAllowed;
    @SerializedName("colorVibrant")
    public String colorVibrant;
    @SerializedName("colorMuted")
    public String colorMuted;
    @SerializedName("assets")
    public Assets assets;
    @SerializedName("name")
    public Name name;
    @SerializedName("description")
    public Description description;
    @SerializedName("gamePreviews")
    public GamePreviews gamePreviews;
    @SerializedName("url")
    public String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Boolean getIsPortrait() {
        return isPortrait;
    }

    public void setIsPortrait(Boolean isPortrait) {
        this.isPortrait = isPortrait;
    }

    public Integer getGamePlays() {
        return gamePlays;
    }

    public void setGamePlays(Integer gamePlays) {
        this.gamePlays = gamePlays;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Boolean getPrivateAllowed() {
        return privateAllowed;
    }

    public void setPrivateAllowed(Boolean privateAllowed) {
        this.privateAllowed = privateAllowed;
    }

    public String getColorVibrant() {
        return colorVibrant;
    }

    public void setColorVibrant(String colorVibrant) {
        this.colorVibrant = colorVibrant;
    }

    public String getColorMuted() {
        return colorMuted;
    }

    public void setColorMuted(String colorMuted) {
        this.colorMuted = colorMuted;
    }

    public Assets getAssets() {
        return assets;
    }

    public void setAssets(Assets assets) {
        this.assets = assets;
    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public GamePreviews getGamePreviews() {
        return gamePreviews;
    }

    public void setGamePreviews(GamePreviews gamePreviews) {
        this.gamePreviews = gamePreviews;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
