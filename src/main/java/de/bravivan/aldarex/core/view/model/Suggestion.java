/*
 * Holds the profile data shown for one suggested partner in a list, filled mostly through setters,
 * with several getters passing raw fields through NullSafety helpers. Subclasses choose their list
 * view type by implementing the abstract type method, which hands the item to a
 * PartnerItemTypeFactory. Two setters write the single unlock field and two getters read it.
 * equals compares every field, including the protected body that only subclasses can reach, while
 * hashCode mixes only chiffre and the first picture URL.
 */
package de.bravivan.aldarex.core.view.model;

import de.bravivan.contract.profileunlock.domain.model.UnlockableEntity;
import de.bravivan.core.models.Gender;
import de.bravivan.core.models.HowWeMatch;
import de.bravivan.aldarex.core.data.model.Body;
import de.bravivan.aldarex.core.data.model.PictureURL;

import util.NullSafety;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import typefactory.PartnerItemTypeFactory;
import com.google.gson.annotations.SerializedName;

public abstract class Suggestion implements Comparable<Suggestion>, Serializable, TypedListPartnerItem,
    UnlockableEntity {

    protected Body body;

    protected String chiffre;

    private String occupation;

    private boolean isFavorite;

    private boolean online;

    private Integer age;

    private String displayName;

    /**
     * Kept as the raw string read under the JSON key gender, and converted only when getGender is
     * called.
     */
    @SerializedName("gender")
    private String _gender;

    private HowWeMatch howWeMatch;

    private List<PictureURL> pictureURLs;

    private boolean userUnlockedByMe;

    public boolean isOnline() {
        return online;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * NullSafety.orZero turns the Integer field into the primitive return value, so a null age
     * never reaches auto-unboxing here.
     */
    public int getAge() {
        return NullSafety.orZero(age);
    }

    public String getDisplayName() {
        return NullSafety.orEmpty(displayName);
    }

    /**
     * A null stored string returns null without calling Gender.valueOf, and any other string is
     * passed to it again on every call.
     */
    public Gender getGender() {
        return _gender != null ? Gender.valueOf(_gender) : null;
    }

    public HowWeMatch getHowWeMatch() {
        return howWeMatch;
    }

    public String getOccupation() {
        return NullSafety.orEmpty(occupation);
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setChiffre(String chiffre) {
        this.chiffre = chiffre;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setGender(String _gender) {
        this._gender = _gender;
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

    public void setUserUnlockedByMe(boolean userUnlockedByMe) {
        this.userUnlockedByMe = userUnlockedByMe;
    }

    public List<PictureURL> getPictureURLs() {
        return pictureURLs;
    }

    @Override
    public abstract int type(PartnerItemTypeFactory typeFactory);

    public String getChiffre() {
        return NullSafety.orEmpty(chiffre);
    }

    public String getPreviewPictureURL() {
        return getPictureURL();
    }

    /**
     * Uses only the first picture. A null list, an empty list or a null first entry each give
     * orEmpty(null); otherwise the first entry's getUrl() result, itself possibly null, goes
     * through orEmpty.
     */
    public String getPictureURL() {
        return NullSafety.orEmpty((pictureURLs != null && !pictureURLs.isEmpty() && pictureURLs.get(0) != null) ? pictureURLs.get(0).getUrl() : null);
    }

    public int getMatchingPoints() {
        try {
            // A null getHowWeMatch() makes this call throw NullPointerException, which is caught
            // and mapped to 0, as is any NullPointerException thrown inside getMatchingPoints
            // itself.
            return getHowWeMatch().getMatchingPoints();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @Override
    public int compareTo(Suggestion suggestion) {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Suggestion)) return false;
        Suggestion that = (Suggestion) o;
        // Compares the raw fields rather than their getters, so a null field and the value its
        // getter maps it to count as different; the boolean fields are boxed and compared by
        // value.
        return Objects.equals(body, that.body)
            && Objects.equals(chiffre, that.chiffre)
            && Objects.equals(online, that.online)
            && Objects.equals(isFavorite, that.isFavorite)
            && Objects.equals(howWeMatch, that.howWeMatch)
            && Objects.equals(occupation, that.occupation)
            && Objects.equals(_gender, that._gender)
            && Objects.equals(pictureURLs, that.pictureURLs)
            && Objects.equals(age, that.age)
            && Objects.equals(displayName, that.displayName)
            && Objects.equals(isUserUnlockedByMe(), that.isUserUnlockedByMe());
    }

    @Override
    public int hashCode() {
        // A null chiffre hashes to 0. Equal objects hash alike since both parts are included in
        // equals.
        return Objects.hashCode(chiffre) * 31 + getPreviewPictureURL().hashCode();
    }

    /**
     * Writes the same field as setUserUnlockedByMe, so a change made through either setter is seen
     * by both getters.
     */
    @Override
    public void setUnlockedByMe(boolean unlockedByMe) {
        userUnlockedByMe = unlockedByMe;
    }

    @Override
    @Deprecated
    public boolean isUnlockedByMe() {
        // Kept for the UnlockableEntity contract, it returns exactly what isUserUnlockedByMe
        // returns.
        return isUserUnlockedByMe();
    }

    public boolean isUserUnlockedByMe() {
        return userUnlockedByMe;
    }
}
