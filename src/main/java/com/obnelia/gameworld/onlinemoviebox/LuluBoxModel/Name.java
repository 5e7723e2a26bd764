package com.obnelia.gameworld.onlinemoviebox.LuluBoxModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Name   implements Serializable {

    public final static long serialVersionUID = 7958429621026930388L;
    @SerializedName("en")
    public String en;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

}
