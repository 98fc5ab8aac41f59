/*
 * Serializable record of what was liked: about-me ids plus photo and personal-cite flags. Every
 * field stays null until set; addAboutMeId creates the list on first use, and the getters fall
 * back through NullDefaults for unset fields. getAboutMeIds constructs a new empty ArrayList as
 * its default on every call.
 */
package de.bravivan.messenger.model;

import util.NullDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Likes implements Serializable {
    private List<Integer> aboutMeIds;
    private Boolean personalCite;
    private Boolean photo;

    public void addAboutMeId(int aboutMeId) {
        if (aboutMeIds == null) {
            aboutMeIds = new ArrayList<>();
        }
        aboutMeIds.add(aboutMeId);
    }

    public Collection<Integer> getAboutMeIds() {
        return NullDefaults.orDefault(aboutMeIds, new ArrayList<Integer>());
    }

    public boolean getPersonalCite() {
        return NullDefaults.booleanOrDefault(personalCite);
    }

    public boolean getPhoto() {
        return NullDefaults.booleanOrDefault(photo);
    }

    public void setPersonalCite(boolean personalCite) {
        this.personalCite = personalCite;
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }
}
