/*
 * Abstract base for partner suggestions shown in the list and unlockable by the user. It holds
 * nullable profile fields whose getters mostly swap nulls for NullDefaults values, while equals
 * and hashCode work on the raw fields. Subclasses supply type, which picks their row layout
 * through PartnerListItemTypeFactory; the unlock flag is reachable through two getter and two
 * setter names sharing one field.
 */
package de.bravivan.messenger.model;

import de.bravivan.core.models.Gender;
import de.bravivan.core.models.HowWeMatch;
import de.bravivan.profileunlock.domain.UnlockableEntity;

import util.NullDefaults;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import rd.c_2;

public abstract class Suggestion implements Comparable<Suggestion>, Serializable, TypedListPartnerItem, UnlockableEntity {

    @c_2("gender")
    private String _gender;
    protected Body body;
    protected String chiffre;
    private Integer age;
    private boolean isContact;
    private boolean userUnlockedByMe;
    private boolean isFavorite;
    /**
     * Compared in equals but read by no getter here; getPreviewPictureURL derives from pictureURLs
     * instead.
     */
    private String previewPictureURL;
    private String displayName;

    private boolean online;
    private String occupation;

    /**
     * A plain int defaulting to 0; equals and hashCode ignore it.
     */
    private int backgroundId;
    private HowWeMatch howWeMatch;
    private List<PictureURL> pictureURLs;

    /**
     * Boxed so an unset value stays null; isVisited maps that through NullDefaults, but equals
     * tells null from false.
     */
    private Boolean visited;

    public Suggestion() {

    }

    @Override
    public abstract int type(PartnerListItemTypeFactory formulaListTypeFactory);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than getClass, so two different subclasses with the same field values
        // are equal.
        if (!(o instanceof Suggestion)) return false;
        Suggestion that = (Suggestion) o;
        return  Objects.equals(this.body, that.body) &&
                Objects.equals(this.chiffre, that.chiffre) &&
                Objects.equals(this.online, that.online) &&
                Objects.equals(this.isFavorite, that.isFavorite) &&
                Objects.equals(this.howWeMatch, that.howWeMatch) &&
                Objects.equals(this.occupation, that.occupation) &&
                Objects.equals(this._gender, that._gender) &&
                Objects.equals(this.pictureURLs, that.pictureURLs) &&
                Objects.equals(this.age, that.age) &&
                Objects.equals(this.isContact, that.isContact) &&
                Objects.equals(this.displayName, that.displayName) &&
                Objects.equals(this.isUserUnlockedByMe(), that.isUserUnlockedByMe()) &&
                Objects.equals(this.previewPictureURL, that.previewPictureURL) &&
                Objects.equals(this.visited, that.visited);
    }

    public int getAge() {
        return NullDefaults.intOrDefault(age);
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public String getChiffre() {
        return NullDefaults.stringOrDefault(chiffre);
    }

    public String getDisplayName() {
        return NullDefaults.stringOrDefault(displayName);
    }

    public Gender getGender() {
        // valueOf throws IllegalArgumentException for a string naming no Gender constant; unset
        // gender gives null.
        return _gender != null ? Gender.valueOf(_gender) : null;
    }

    public HowWeMatch getHowWeMatch() {
        return howWeMatch;
    }

    public int getMatchingPoints() {
        int matchingPoints;
        try {
            // A null howWeMatch throws here and the catch turns it into 0; a NullPointerException
            // raised inside getMatchingPoints also becomes 0.
            matchingPoints = getHowWeMatch().getMatchingPoints();
        } catch (NullPointerException e){
            matchingPoints = 0;
        }
        return matchingPoints;
    }

    public String getOccupation() {
        return NullDefaults.stringOrDefault(occupation);
    }

    public String getPictureURL() {
        List<PictureURL> pictureURLs = this.pictureURLs;
        String url = null;
        // Only the first entry counts; a null or empty list, or a null first entry, leaves url
        // null for NullDefaults to replace.
        if (pictureURLs != null && !pictureURLs.isEmpty() && pictureURLs.get(0)!=null) {
            url = pictureURLs.get(0).getUrl();
        }
        return NullDefaults.stringOrDefault(url);
    }

    public List<PictureURL> getPictureURLs() {
        return pictureURLs;
    }

    public String getPreviewPictureURL() {
        return this.getPictureURL();
    }

    /**
     * A null chiffre hashes to 0.
     */
    @Override
    public int hashCode() {
        // Uses chiffre, the first picture URL and visited, all fed by fields equals compares, so
        // equal suggestions get equal hashes.
        int result = Objects.hashCode(chiffre);
        result = 31 * result + getPreviewPictureURL().hashCode();
        result = 31 * result + Boolean.valueOf(isVisited()).hashCode();
        return result;
    }

    public boolean isComplete() {
        // Fixed false in this class; a subclass has to override it to report completeness.
        return false;
    }

    public boolean isContact() {
        return isContact;
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    public boolean isOnline() {
        return online;
    }

    @Deprecated
    @Override
    public boolean isUnlockedByMe() {
        return isUserUnlockedByMe();
    }

    public boolean isUserUnlockedByMe() {
        return userUnlockedByMe;
    }

    public boolean isVisited() {
        return NullDefaults.booleanOrDefault(visited);
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setChiffre(String chiffre) {
        this.chiffre = chiffre;
    }

    public void setContact(boolean contact) {
        isContact = contact;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setGender(String gender) {
        _gender = gender;
    }

    public void setHowWeMatch(HowWeMatch howWeMatch) {
        this.howWeMatch = howWeMatch;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPictureURLs(List<PictureURL> pictureURLs) {
        this.pictureURLs = pictureURLs;
    }

    @Override
    public void setUnlockedByMe(boolean unlockedByMe) {
        // Writes the same field as setUserUnlockedByMe, so either name updates both unlock
        // getters.
        this.userUnlockedByMe = unlockedByMe;
    }

    public void setUserUnlockedByMe(boolean userUnlockedByMe) {
        this.userUnlockedByMe = userUnlockedByMe;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    @Override
    public int compareTo(Suggestion that){
        // Every pair compares equal, so a stable sort such as Collections.sort leaves suggestions
        // in their existing order.
        return 0;
    }
}
