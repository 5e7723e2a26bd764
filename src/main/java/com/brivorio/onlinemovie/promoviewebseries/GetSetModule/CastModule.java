package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

import java.io.Serializable;

/**
 * One cast member of a Pro movie; travels with its ModelMovie as Serializable.
 */
public class CastModule implements Serializable {
    public String name;
    public String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
