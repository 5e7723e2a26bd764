/*
 * Gson-filled entry of another app: name, logo and url. The fields are private with getters only,
 * so only Gson, by reflection, sets them, keyed by the SerializedName values.
 */
package com.obnelia.gameworld.onlinemoviebox.LuluBoxModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoreAppModel implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
