package com.obnelia.gameworld.onlinemoviebox.LuluBoxModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GameResponse implements Serializable {
    public final static long serialVersionUID = -6312918046509095790L;
    @SerializedName("games")
    public ArrayList<Game> games = null;
    @SerializedName("publisherName")
    public String publisherName;

    public ArrayList<Game> getGames() {
        return games;
    }

    public void setGames(ArrayList<Game> games) {
        this.games = games;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

}
