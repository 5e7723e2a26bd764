/*
 * Plain holder for one web series: name, description, artwork and its episodes. description and
 * image have setters but no getters, so they are read through the public fields.
 */
package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

import java.util.ArrayList;

/**
 * One web series and its episodes. Gson fills it by field name.
 */
public class Webseries {
    public String name;
    public String description;
    public String image;
    public String landscape_image;
    /**
     * Each episode is a full ModelMovie; null when the data had no episode list.
     */
    public ArrayList<ModelMovie> episode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getlandscape_image() {
        return landscape_image;
    }

    public void setlandscape_image(String landscape_image) {
        this.landscape_image = landscape_image;
    }

    public ArrayList<ModelMovie> getEpisode() {
        return episode;
    }

    public void setEpisode(ArrayList<ModelMovie> episode) {
        this.episode = episode;
    }
}
