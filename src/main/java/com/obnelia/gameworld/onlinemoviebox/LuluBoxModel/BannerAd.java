package com.obnelia.gameworld.onlinemoviebox.LuluBoxModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerAd  implements Serializable
{

    public final static long serialVersionUID = 6797415383333628955L;
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("logo")
    public String logo;
    @SerializedName("banner")
    public String banner;
    @SerializedName("url")
    public String url;
    @SerializedName("account")
    public String account;
    @SerializedName("app_account")
    public Integer appAccount;
    public int gamelogo;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Integer getAppAccount() {
        return appAccount;
    }

    public void setAppAccount(Integer appAccount) {
        this.appAccount = appAccount;
    }

    public int getGamelogo() {
        return gamelogo;
    }

    public void setGamelogo(int gamelogo) {
        this.gamelogo = gamelogo;
    }

}
