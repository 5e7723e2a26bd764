package com.obnelia.gameworld.onlinemoviebox.LuluBoxModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Description   implements Serializable{

    public final static long serialVersionUID = 2752885749836739147L;
    @SerializedName("en")
    public String en;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

}
