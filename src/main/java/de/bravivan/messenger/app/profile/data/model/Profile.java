/*
 * Holds one member profile as a serializable value and exposes it through getters that mostly
 * replace missing values with neutral ones, so callers can read most fields without null checks.
 * The no-argument constructor leaves every field at its Java default, and the long constructor
 * assigns each field in turn. Education and match data are read through nested objects. The unlock
 * flag serves the UnlockableEntity contract. Equality compares almost every field, while the hash
 * uses only the chiffre.
 */
package de.bravivan.messenger.app.profile.data.model;

import android.text.TextUtils;

import de.bravivan.messenger.model.AboutMe;
import de.bravivan.messenger.model.Body;
import de.bravivan.messenger.model.Education;
import de.bravivan.core.models.Gender;
import de.bravivan.core.models.HowWeMatch;
import de.bravivan.messenger.model.Interest;
import de.bravivan.messenger.model.Kids;
import de.bravivan.messenger.model.Location;
import de.bravivan.messenger.model.PictureURL;
import de.bravivan.messenger.model.ShortFact;
import de.bravivan.profileunlock.domain.UnlockableEntity;

import util.DefaultValues;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import json.JsonName;

public class Profile implements Serializable, UnlockableEntity {

    public Profile() {
    }

    /**
     * Assigns every argument as given, without null checks or copies, so lists and arrays passed
     * in stay shared with the caller; a null similarities argument replaces the empty list that
     * field starts with.
     */
    public Profile(Body body, Location location, String chiffre, String sportivity, String smoker, String maritialStatus, String pets, String personalCite, AboutMe[] aboutMe, ArrayList<ShortFact> shortFacts, boolean idcheck, boolean online, boolean isFavorite, HowWeMatch howWeMatch, String backgroundImage, String occupation, Education education, String gender, Boolean firstnameAndPhotoOptinGiven, Interest[] interests, String languages, ArrayList<PictureURL> pictureURLs, Kids kids, String wishToHaveChildren, Integer age, boolean isContact, String displayName, String myProfilePictureUrl, Date lastLogin, String religion, String zodiacSign, boolean userUnlockedByMe, String whatMakesMeSpecial, String ethnicity, String drinkingHabits, String politicalView, List<PartnerProfileSimilarityResponse> similarities) {
        this.body = body;
        this.location = location;
        this.chiffre = chiffre;
        this.sportivity = sportivity;
        this.smoker = smoker;
        this.maritialStatus = maritialStatus;
        this.pets = pets;
        this.personalCite = personalCite;
        this.aboutMe = aboutMe;
        this.shortFacts = shortFacts;
        this.idcheck = idcheck;
        this.online = online;
        this.isFavorite = isFavorite;
        this.howWeMatch = howWeMatch;
        this.backgroundImage = backgroundImage;
        this.occupation = occupation;
        this._education = education;
        this._gender = gender;
        this._firstnameAndPhotoOptinGiven = firstnameAndPhotoOptinGiven;
        this.interests = interests;
        this.languages = languages;
        this.pictureURLs = pictureURLs;
        this.kids = kids;
        this.wishToHaveChildren = wishToHaveChildren;
        this.age = age;
        this.isContact = isContact;
        this.displayName = displayName;
        this.myProfilePictureUrl = myProfilePictureUrl;
        this.lastLogin = lastLogin;
        this.religion = religion;
        this.zodiacSign = zodiacSign;
        this.userUnlockedByMe = userUnlockedByMe;
        this.whatMakesMeSpecial = whatMakesMeSpecial;
        this.ethnicity = ethnicity;
        this.drinkingHabits = drinkingHabits;
        this.politicalView = politicalView;
        this.similarities = similarities;
    }
    /**
     * These three protected fields are reachable from subclasses and this package; the chiffre is
     * also the only input to hashCode.
     */
    protected String chiffre;

    @SuppressWarnings("checkstyle:visibilitymodifier")
    protected Location location;

    @SuppressWarnings("checkstyle:visibilitymodifier")
    protected Body body;

    private List<PartnerProfileSimilarityResponse> similarities = new ArrayList();

    private Date lastLogin;

    private String sportivity;

    private String smoker;

    private String maritialStatus;

    private String pets;

    private String personalCite;

    private AboutMe[] aboutMe;

    private ArrayList<ShortFact> shortFacts;

    private String drinkingHabits;

    private boolean idcheck;

    private boolean online;

    public String getChiffre() {
        return chiffre;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Any NullPointerException, including the one from a missing body, is turned into 0, so a
     * profile without body data reports height 0.
     */
    public int getBodyHeight() {
        try {
            return body.getHeight();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /**
     * Same pattern as the height: a missing body, or any other NullPointerException here, yields
     * the empty string.
     */
    public String getBodyType() {
        try {
            return body.getBodyType();
        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Each education getter returns the empty string when no Education object is set and otherwise
     * reads from it.
     */
    public String getHighestEducation() {
        return _education != null ? _education.getHighestEducation() : "";
    }

    public String getCourseOfStudy() {
        return _education != null ? _education.getCourseOfStudy() : "";
    }

    public String getUniversity() {
        return _education != null ? _education.getUniversity() : "";
    }

    public String getEducation() {
        return _education != null ? concateHighestEducationAndTitle(_education) : "";
    }

    public String getAcademicDegree() {
        return _education != null ? _education.getAcademicDegree() : "";
    }

    /**
     * Adds the title after a comma only when it is not empty: highest education "Master" with
     * title "Dr." gives "Master, Dr.", while an empty title gives just "Master".
     */
    private String concateHighestEducationAndTitle(Education education) {
        String highestEducation = education.getHighestEducation();
        String title = education.getTitle();
        return !title.isEmpty() ? highestEducation + ", " + title : highestEducation;
    }

    /**
     * Nullable text fields are read through DefaultValues.orEmpty, here and in most getters below.
     */
    public String getReligion() {
        return DefaultValues.orEmpty(religion);
    }

    public String getRawLanguages() {
        return DefaultValues.orEmpty(languages);
    }

    /**
     * Returns exactly what getRawLanguages returns; nothing more is done here.
     */
    public String getLanguages() {
        return getRawLanguages();
    }

    /**
     * Uses the first picture's URL; a null list, an empty list or a null first entry all pass null
     * to orEmpty instead.
     */
    public String getPictureURL() {
        return DefaultValues.orEmpty(pictureURLs != null && pictureURLs.size() > 0 && pictureURLs.get(0) != null ? pictureURLs.get(0).getUrl() : null);
    }

    /**
     * Returns the stored array itself, possibly null, so changes made by the caller change this
     * profile.
     */
    public AboutMe[] getAboutMe() {
        return aboutMe;
    }

    /**
     * Returns the stored list itself, possibly null, with the same sharing as getAboutMe.
     */
    public ArrayList<ShortFact> getShortFacts() {
        return shortFacts;
    }

    public String getPersonalCite() {
        return DefaultValues.orEmpty(personalCite);
    }

    public String getChildDesire() {
        return DefaultValues.orEmpty(wishToHaveChildren);
    }

    public String getMaritialStatus() {
        return DefaultValues.orEmpty(maritialStatus);
    }

    /**
     * Unlike the string getters, this returns the Kids object unchanged, which may be null.
     */
    public Kids getKidsObject() {
        return kids;
    }

    /**
     * Any NullPointerException while reading match data, such as from a missing HowWeMatch, yields
     * 0 points.
     */
    public int getMatchingPoints() {
        try {
            return getHowWeMatch().getMatchingPoints();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /**
     * A missing HowWeMatch counts as not approximated.
     */
    public boolean getApproximated() {
        return getHowWeMatch() != null ? getHowWeMatch().getApproximated() : false;
    }

    public boolean isIdChecked() {
        return idcheck;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * Transient, so Java serialization skips it; neither constructor sets it and equals does not
     * compare it.
     */
    private transient String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    private boolean isFavorite;

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    private HowWeMatch howWeMatch;

    public HowWeMatch getHowWeMatch() {
        return howWeMatch;
    }

    private String backgroundImage;

    public String getBackgroundImage() {
        return DefaultValues.orEmpty(backgroundImage);
    }

    public String getSmoker() {
        return DefaultValues.orEmpty(smoker);
    }

    public String getPets() {
        return DefaultValues.orEmpty(pets);
    }

    public String getDrinkingHabits() {
        return DefaultValues.orEmpty(drinkingHabits);
    }

    public String getSportivity() {
        return DefaultValues.orEmpty(sportivity);
    }

    private String occupation;

    public String getOccupation() {
        return DefaultValues.orEmpty(occupation);
    }

    /**
     * The education, gender and opt-in fields carry an underscore and are marked with their plain
     * JSON key names through JsonName.
     */
    @JsonName("education")
    private Education _education;

    @JsonName("gender")
    private String _gender;

    @JsonName("firstnameAndPhotoOptinGiven")
    private Boolean _firstnameAndPhotoOptinGiven;

    /**
     * A null gender gives null; otherwise the stored text is handed to Gender.valueOf.
     */
    public Gender getGender() {
        return _gender != null ? Gender.valueOf(_gender) : null;
    }

    public boolean isFirstnameAndPhotoOptinGiven() {
        // A missing opt-in counts as given: null yields true, and only an explicit false yields
        // false.
        return _firstnameAndPhotoOptinGiven != null ? _firstnameAndPhotoOptinGiven : true;
    }

    public Interest[] getInterests() {
        // A null array yields a new empty array on each call, so callers can loop without a null
        // check.
        return interests != null ? interests : new Interest[0];
    }

    private ArrayList<PictureURL> pictureURLs;

    public List<PictureURL> getPictureURLs() {
        // The empty fallback list is built on every call, even when pictureURLs is set, and it is
        // never stored in the field.
        return DefaultValues.orDefault(pictureURLs, new ArrayList<PictureURL>());
    }

    private Interest[] interests;

    private String languages;

    private Kids kids;

    private String wishToHaveChildren;

    private Integer age;

    private boolean isContact;

    private String displayName;

    private String myProfilePictureUrl;

    private String religion;

    private String zodiacSign;

    public String getZodiacSign() {
        return DefaultValues.orEmpty(zodiacSign);
    }

    private String whatMakesMeSpecial;

    private String ethnicity;

    private String politicalView;

    /**
     * Backs both isUserUnlockedByMe and the deprecated isUnlockedByMe, and setUnlockedByMe writes
     * it.
     */
    private boolean userUnlockedByMe;

    public boolean isContact() {
        return isContact;
    }

    /**
     * Falls back to the occupation when the display name is null or empty: display name "" with
     * occupation "Teacher" gives "Teacher".
     */
    public String getCalculatedDisplayName() {
        String displayName = getDisplayName();
        return TextUtils.isEmpty(displayName) ? getOccupation() : displayName;
    }

    public String getDisplayName() {
        return DefaultValues.orEmpty(displayName);
    }

    /**
     * A boxed age that may be null goes through orZero to become an int.
     */
    public int getAge() {
        return DefaultValues.orZero(age);
    }

    public String getMyProfilePictureUrl() {
        return DefaultValues.orEmpty(myProfilePictureUrl);
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public String getWhatMakesMeSpecial() {
        return DefaultValues.orEmpty(whatMakesMeSpecial);
    }

    public String getEthnicity() {
        return DefaultValues.orEmpty(ethnicity);
    }

    public String getPoliticalView() {
        return DefaultValues.orEmpty(politicalView);
    }

    /**
     * Kept for the UnlockableEntity contract; it reads the same flag as isUserUnlockedByMe.
     */
    @Deprecated
    @Override
    public boolean isUnlockedByMe() {
        return isUserUnlockedByMe();
    }

    public boolean isUserUnlockedByMe() {
        return userUnlockedByMe;
    }

    @Override
    public void setUnlockedByMe(boolean isUnlocked) {
        userUnlockedByMe = isUnlocked;
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so a subclass instance can equal a Profile; shortFacts, similarities,
        // the opt-in flag and errorMessage are not compared, so two profiles that differ only
        // there count as equal.
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof Profile)) {
            return false;
        }

        Profile profile = (Profile) o;

        // The negated chain returns false at the first field that differs; arrays are compared
        // element by element with Arrays.equals, and boolean fields are boxed for Objects.equals.
        return !(!Objects.equals(body, profile.body) ||
                !Objects.equals(location, profile.location) ||
                !Objects.equals(chiffre, profile.chiffre) ||
                !Objects.equals(sportivity, profile.sportivity) ||
                !Objects.equals(smoker, profile.smoker) ||
                !Objects.equals(maritialStatus, profile.maritialStatus) ||
                !Objects.equals(pets, profile.pets) ||
                !Objects.equals(personalCite, profile.personalCite) ||
                !Arrays.equals(aboutMe, profile.aboutMe) ||
                !Objects.equals(idcheck, profile.idcheck) ||
                !Objects.equals(online, profile.online) ||
                !Objects.equals(isFavorite, profile.isFavorite) ||
                !Objects.equals(howWeMatch, profile.howWeMatch) ||
                !Objects.equals(backgroundImage, profile.backgroundImage) ||
                !Objects.equals(occupation, profile.occupation) ||
                !Objects.equals(_education, profile._education) ||
                !Objects.equals(_gender, profile._gender) ||
                !Arrays.equals(interests, profile.interests) ||
                !Objects.equals(languages, profile.languages) ||
                !Objects.equals(pictureURLs, profile.pictureURLs) ||
                !Objects.equals(kids, profile.kids) ||
                !Objects.equals(wishToHaveChildren, profile.wishToHaveChildren) ||
                !Objects.equals(age, profile.age) ||
                !Objects.equals(isContact, profile.isContact) ||
                !Objects.equals(displayName, profile.displayName) ||
                !Objects.equals(myProfilePictureUrl, profile.myProfilePictureUrl) ||
                !Objects.equals(lastLogin, profile.lastLogin) ||
                !Objects.equals(religion, profile.religion) ||
                !Objects.equals(zodiacSign, profile.zodiacSign) ||
                !Objects.equals(whatMakesMeSpecial, profile.whatMakesMeSpecial) ||
                !Objects.equals(ethnicity, profile.ethnicity) ||
                !Objects.equals(drinkingHabits, profile.drinkingHabits) ||
                !Objects.equals(isUserUnlockedByMe(), profile.isUserUnlockedByMe()) ||
                !Objects.equals(politicalView, profile.politicalView));
    }

    @Override
    public int hashCode() {
        // Hashes only the chiffre, which equals also compares, so equal profiles always share a
        // hash; profiles with the same chiffre but other differences share a hash yet stay
        // unequal.
        return Objects.hashCode(chiffre);
    }

    /**
     * Always reports true for a Profile.
     */
    public boolean isComplete() {
        return true;
    }

    /**
     * Package-private, like setEducation; passing null makes isFirstnameAndPhotoOptinGiven report
     * true.
     */
    void setFirstnameAndPhotoOptinGiven(Boolean firstnameAndPhotoOptinGiven) {
        this._firstnameAndPhotoOptinGiven = firstnameAndPhotoOptinGiven;
    }

    void setEducation(Education education) {
        this._education = education;
    }

    /**
     * Returns the list itself: an empty list after the no-argument constructor, otherwise whatever
     * the long constructor received.
     */
    public List<PartnerProfileSimilarityResponse> getSimilarities() {
        return similarities;
    }

    /**
     * Changing the display name also changes what getCalculatedDisplayName returns.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
