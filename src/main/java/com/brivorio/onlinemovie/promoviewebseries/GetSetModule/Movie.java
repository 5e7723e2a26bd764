/*
 * Plain holder for one section of the catalogue, with accessors for its name, its lists and a
 * check flag. short_films and trailers have getters but no setters, so apart from Gson they are
 * set only through their public fields.
 */
package com.brivorio.onlinemovie.promoviewebseries.GetSetModule;

import java.util.ArrayList;

/**
 * One category or row of MovieDB.json: a name and its movies, short films, trailers or web
 * series. Gson fills it by field name.
 */
public class Movie {
    public String name;
    public ArrayList<ModelMovie> movie;
    public ArrayList<ModelMovie> short_films;
    public ArrayList<ModelMovie> trailers;
    /**
     * Unlike the three lists above, web series are their own type, each carrying its episodes.
     */
    public ArrayList<Webseries> webseries;
    public boolean ischeck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ModelMovie> getMovie() {
        return movie;
    }

    public void setMovie(ArrayList<ModelMovie> movie) {
        this.movie = movie;
    }

    public ArrayList<ModelMovie> getShort_films() {
        return short_films;
    }

    public ArrayList<ModelMovie> getTrailers() {
        return trailers;
    }

    public ArrayList<Webseries> getWebseries() {
        return webseries;
    }

    public void setWebseries(ArrayList<Webseries> webseries) {
        this.webseries = webseries;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
