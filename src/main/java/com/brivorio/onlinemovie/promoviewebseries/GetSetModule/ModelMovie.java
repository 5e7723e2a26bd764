/*
 * Plain holder for one video's text fields, links, cast and genres, with a getter and setter for
 * every field. The fields are also public, and the getters return the stored objects themselves,
 * so changing a returned list changes the movie. Because the class and its CastModule items are
 * Serializable, and ArrayList is too, the whole object, lists included, can travel in an intent.
 */
package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One video: a movie, short film, trailer or episode. Gson fills it from MovieDB.json and stores it
 * in the favourites; it is passed in intents as Serializable.
 */
public class ModelMovie implements Serializable {
    public String name;
    public String description;
    public String video;
    public String image;
    /**
     * Read and written through getlandscape_image and setlandscape_image, whose names keep the
     * field's underscore.
     */
    public String landscape_image;
    public String imdb;
    public String type;
    public String language;
    /**
     * Length is kept as text, not a number, so no unit or format is enforced here.
     */
    public String movie_length;
    /**
     * Both lists stay null when the data has no such key, and the getters hand that null back
     * unchanged.
     */
    public ArrayList<CastModule> arrayCast;
    public ArrayList<String> arrayGenres;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getImage() {
        return image;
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

    public String getImdb() {
        return imdb;
    }

    public void setImdb(String imdb) {
        this.imdb = imdb;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMovie_length() {
        return movie_length;
    }

    public void setMovie_length(String movie_length) {
        this.movie_length = movie_length;
    }

    public ArrayList<CastModule> getArrayCast() {
        return arrayCast;
    }

    public void setArrayCast(ArrayList<CastModule> arrayCast) {
        this.arrayCast = arrayCast;
    }

    public ArrayList<String> getArrayGenres() {
        return arrayGenres;
    }

    public void setArrayGenres(ArrayList<String> arrayGenres) {
        this.arrayGenres = arrayGenres;
    }
}
