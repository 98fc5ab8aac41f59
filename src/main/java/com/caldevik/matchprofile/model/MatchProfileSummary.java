package com.caldevik.matchprofile.model;

import com.caldevik.dto.favorites.FavoriteDetail;
import com.caldevik.dto.profile.OnlineStatus;

/**
 * The summary at the top of a match profile: the match's name, age, city and state, the favorite
 * state between the two members, whether the match is compatible and whether they are online now
 * (set once the profile is loaded; null until then).
 */
public class MatchProfileSummary {

    private String name;
    private int age;
    private String city;
    private String state;
    /**
     * May be null; the constructor stores whatever it is given.
     */
    private FavoriteDetail favoriteDetail;
    private boolean isCompatible;
    /**
     * Not in the constructor: it stays null until the profile is loaded, so callers must check for
     * null before use.
     */
    private OnlineStatus onlineStatus;

    /**
     * Takes everything except the online status, which comes later with the loaded profile.
     */
    public MatchProfileSummary(String name, int age, String city, String state,
                               FavoriteDetail favoriteDetail, boolean isCompatible) {
        this.name = name;
        this.age = age;
        this.city = city;
        this.state = state;
        this.favoriteDetail = favoriteDetail;
        this.isCompatible = isCompatible;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public FavoriteDetail getFavoriteDetail() {
        return favoriteDetail;
    }

    public void setFavoriteDetail(FavoriteDetail favoriteDetail) {
        this.favoriteDetail = favoriteDetail;
    }

    public boolean isCompatible() {
        return isCompatible;
    }

    public void setCompatible(boolean compatible) {
        isCompatible = compatible;
    }

    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
