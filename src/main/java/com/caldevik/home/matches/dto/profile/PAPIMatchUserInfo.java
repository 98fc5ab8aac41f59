package com.caldevik.home.matches.dto.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Profile data for a match user, filled by Gson from JSON and passed between Android components as
 * a Parcelable. Fields whose JSON key differs from the field name carry a SerializedName
 * annotation, so renaming a field changes nothing on the wire, but renaming the annotation value
 * does.
 */
public class PAPIMatchUserInfo implements Parcelable {

    /**
     * Format for joining two strings with a vertical bar, for example "34 | Denver" from "34" and
     * "Denver". The class never uses it itself.
     */
    private static final String AGE_CITY_STATE_PATTERN = "%s | %s";

    private String additionalInfo;
    private int age;
    private ArrayList<String> cantLiveWithouts;
    private String state;
    private int country;
    private String collegeName;
    private String dontNotice;
    /**
     * Gson maps the JSON number to an enum constant through that constant's SerializedName value,
     * not through its ordinal. A number with no matching constant leaves this field null.
     */
    @SerializedName("drinkingLevelEnum")
    private DrinkingLevel drinkingLevel;
    @SerializedName("educationEnum")
    private int education;
    @SerializedName("ethnicityEnum")
    private int ethnicity;
    private String firstName;
    private String firstThing;
    private int gender;
    /**
     * Same rule as drinkingLevel: the JSON value is matched against the SerializedName values in
     * HasChildren.
     */
    @SerializedName("hasChildrenEnum")
    private HasChildren hasChildren;
    private boolean hasIdv;
    private int height;
    private String lastBook;
    private double latitude;
    private String leisure;
    @SerializedName("lifeSkillsEnums")
    private ArrayList<Integer> lifeSkills;
    private double longitude;
    private String mostImportant;
    private String mostInfluential;
    private String mostPassionate;
    private String mostThankful1;
    private String mostThankful2;
    private String mostThankful3;
    private String occupation;
    private ArrayList<Integer> personalDescriptors;
    @SerializedName("religionEnum")
    private int religion;
    /**
     * Gson matches the JSON value against SmokingLevel's SerializedName values, which run from
     * "-1" to "4". A value outside that range, such as 5, leaves this field null.
     */
    @SerializedName("smokingLevelEnum")
    private SmokingLevel smokingLevel;
    @SerializedName("spiritualityEnum")
    private int sprituality;
    /**
     * Gson matches the JSON value against WantsChildren's SerializedName values "1", "2" and "3".
     * Any other value, 0 for example, leaves this field null.
     */
    @SerializedName("wantsChildrenEnum")
    private WantsChildren wantsChildren;
    private String locale;
    private String city;
    private String onlineStatus;
    private String encryptedUserId;

    /**
     * Gets additional info.
     *
     * @return Value of additional info.
     */
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Sets new additional info.
     *
     * @param additionalInfo New value of additional info.
     */
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Gets age.
     *
     * @return Value of age.
     */
    public int getAge() {
        return age;
    }

    /**
     * Sets new age.
     *
     * @param age New value of age.
     */
    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Gets cant live withouts.
     *
     * @return Value of cant live withouts.
     */
    public ArrayList<String> getCantLiveWithouts() {
        return cantLiveWithouts;
    }

    /**
     * Sets new cant live withouts.
     *
     * @param cantLiveWithouts New value of cant live withouts.
     */
    public void setCantLiveWithouts(ArrayList<String> cantLiveWithouts) {
        this.cantLiveWithouts = cantLiveWithouts;
    }

    /**
     * Gets state.
     *
     * @return Value of state.
     */
    public String getState() {
        return state;
    }

    /**
     * Sets new state.
     *
     * @param state New value of state.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Gets country.
     *
     * @return Value of country.
     */
    public int getCountry() {
        return country;
    }

    /**
     * Sets new country.
     *
     * @param country New value of country.
     */
    public void setCountry(int country) {
        this.country = country;
    }

    /**
     * Gets college name.
     *
     * @return Value of college name.
     */
    public String getCollegeName() {
        return collegeName;
    }

    /**
     * Sets new college name.
     *
     * @param collegeName New value of college name.
     */
    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    /**
     * Gets dont notice.
     *
     * @return Value of dont notice.
     */
    public String getDontNotice() {
        return dontNotice;
    }

    /**
     * Sets new dont notice.
     *
     * @param dontNotice New value of dont notice.
     */
    public void setDontNotice(String dontNotice) {
        this.dontNotice = dontNotice;
    }

    /**
     * Gets drinking level.
     *
     * @return Value of drinking level.
     */
    public DrinkingLevel getDrinkingLevel() {
        return drinkingLevel;
    }

    /**
     * Sets new drinking level.
     *
     * @param drinkingLevel New value of drinking level.
     */
    public void setDrinkingLevel(DrinkingLevel drinkingLevel) {
        this.drinkingLevel = drinkingLevel;
    }

    /**
     * Gets education.
     *
     * @return Value of education.
     */
    public int getEducation() {
        return education;
    }

    /**
     * Sets new education.
     *
     * @param education New value of education.
     */
    public void setEducation(int education) {
        this.education = education;
    }

    /**
     * Gets ethnicity.
     *
     * @return Value of ethnicity.
     */
    public int getEthnicity() {
        return ethnicity;
    }

    /**
     * Sets new ethnicity.
     *
     * @param ethnicity New value of ethnicity.
     */
    public void setEthnicity(int ethnicity) {
        this.ethnicity = ethnicity;
    }

    /**
     * Gets first name.
     *
     * @return Value of first name.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets new first name.
     *
     * @param firstName New value of first name.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Gets first thing.
     *
     * @return Value of first thing.
     */
    public String getFirstThing() {
        return firstThing;
    }

    /**
     * Sets new first thing.
     *
     * @param firstThing New value of first thing.
     */
    public void setFirstThing(String firstThing) {
        this.firstThing = firstThing;
    }

    /**
     * Gets gender.
     *
     * @return Value of gender.
     */
    public int getGender() {
        return gender;
    }

    /**
     * Sets new gender.
     *
     * @param gender New value of gender.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Gets has children.
     *
     * @return Value of has children.
     */
    public HasChildren getHasChildren() {
        return hasChildren;
    }

    /**
     * Sets new has children.
     *
     * @param hasChildren New value of has children.
     */
    public void setHasChildren(HasChildren hasChildren) {
        this.hasChildren = hasChildren;
    }

    /**
     * Gets has idv.
     *
     * @return Value of has idv.
     */
    public boolean isHasIdv() {
        return hasIdv;
    }

    /**
     * Sets new has idv.
     *
     * @param hasIdv New value of has idv.
     */
    public void setHasIdv(boolean hasIdv) {
        this.hasIdv = hasIdv;
    }

    /**
     * Gets height.
     *
     * @return Value of height.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Sets new height.
     *
     * @param height New value of height.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Gets last book.
     *
     * @return Value of last book.
     */
    public String getLastBook() {
        return lastBook;
    }

    /**
     * Sets new last book.
     *
     * @param lastBook New value of last book.
     */
    public void setLastBook(String lastBook) {
        this.lastBook = lastBook;
    }

    /**
     * Gets latitude.
     *
     * @return Value of latitude.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Sets new latitude.
     *
     * @param latitude New value of latitude.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Gets leisure.
     *
     * @return Value of leisure.
     */
    public String getLeisure() {
        return leisure;
    }

    /**
     * Sets new leisure.
     *
     * @param leisure New value of leisure.
     */
    public void setLeisure(String leisure) {
        this.leisure = leisure;
    }

    /**
     * Gets life skills.
     *
     * @return Value of life skills.
     */
    public ArrayList<Integer> getLifeSkills() {
        return lifeSkills;
    }

    /**
     * Sets new life skills.
     *
     * @param lifeSkills New value of life skills.
     */
    public void setLifeSkills(ArrayList<Integer> lifeSkills) {
        this.lifeSkills = lifeSkills;
    }

    /**
     * Gets longitude.
     *
     * @return Value of longitude.
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Sets new longitude.
     *
     * @param longitude New value of longitude.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Gets most important.
     *
     * @return Value of most important.
     */
    public String getMostImportant() {
        return mostImportant;
    }

    /**
     * Sets new most important.
     *
     * @param mostImportant New value of most important.
     */
    public void setMostImportant(String mostImportant) {
        this.mostImportant = mostImportant;
    }

    /**
     * Gets most influential.
     *
     * @return Value of most influential.
     */
    public String getMostInfluential() {
        return mostInfluential;
    }

    /**
     * Sets new most influential.
     *
     * @param mostInfluential New value of most influential.
     */
    public void setMostInfluential(String mostInfluential) {
        this.mostInfluential = mostInfluential;
    }

    /**
     * Gets most passionate.
     *
     * @return Value of most passionate.
     */
    public String getMostPassionate() {
        return mostPassionate;
    }

    /**
     * Sets new most passionate.
     *
     * @param mostPassionate New value of most passionate.
     */
    public void setMostPassionate(String mostPassionate) {
        this.mostPassionate = mostPassionate;
    }

    /**
     * Gets most thankful 1.
     *
     * @return Value of most thankful 1.
     */
    public String getMostThankful1() {
        return mostThankful1;
    }

    /**
     * Sets new most thankful 1.
     *
     * @param mostThankful1 New value of most thankful 1.
     */
    public void setMostThankful1(String mostThankful1) {
        this.mostThankful1 = mostThankful1;
    }

    /**
     * Gets most thankful 2.
     *
     * @return Value of most thankful 2.
     */
    public String getMostThankful2() {
        return mostThankful2;
    }

    /**
     * Sets new most thankful 2.
     *
     * @param mostThankful2 New value of most thankful 2.
     */
    public void setMostThankful2(String mostThankful2) {
        this.mostThankful2 = mostThankful2;
    }

    /**
     * Gets most thankful 3.
     *
     * @return Value of most thankful 3.
     */
    public String getMostThankful3() {
        return mostThankful3;
    }

    /**
     * Sets new most thankful 3.
     *
     * @param mostThankful3 New value of most thankful 3.
     */
    public void setMostThankful3(String mostThankful3) {
        this.mostThankful3 = mostThankful3;
    }

    /**
     * Gets occupation.
     *
     * @return Value of occupation.
     */
    public String getOccupation() {
        return occupation;
    }

    /**
     * Sets new occupation.
     *
     * @param occupation New value of occupation.
     */
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Gets personal descriptors.
     *
     * @return Value of personal descriptors.
     */
    public ArrayList<Integer> getPersonalDescriptors() {
        return personalDescriptors;
    }

    /**
     * Sets new personal descriptors.
     *
     * @param personalDescriptors New value of personal descriptors.
     */
    public void setPersonalDescriptors(ArrayList<Integer> personalDescriptors) {
        this.personalDescriptors = personalDescriptors;
    }

    /**
     * Gets religion.
     *
     * @return Value of religion.
     */
    public int getReligion() {
        return religion;
    }

    /**
     * Sets new religion.
     *
     * @param religion New value of religion.
     */
    public void setReligion(int religion) {
        this.religion = religion;
    }

    /**
     * Gets smoking level.
     *
     * @return Value of smoking level.
     */
    public SmokingLevel getSmokingLevel() {
        return smokingLevel;
    }

    /**
     * Sets new smoking level.
     *
     * @param smokingLevel New value of smoking level.
     */
    public void setSmokingLevel(SmokingLevel smokingLevel) {
        this.smokingLevel = smokingLevel;
    }

    /**
     * Gets sprituality.
     *
     * @return Value of sprituality.
     */
    public int getSprituality() {
        return sprituality;
    }

    /**
     * Sets new sprituality.
     *
     * @param sprituality New value of sprituality.
     */
    public void setSprituality(int sprituality) {
        this.sprituality = sprituality;
    }

    /**
     * Gets wants children.
     *
     * @return Value of wants children.
     */
    public WantsChildren getWantsChildren() {
        return wantsChildren;
    }

    /**
     * Sets new wants children.
     *
     * @param wantsChildren New value of wants children.
     */
    public void setWantsChildren(WantsChildren wantsChildren) {
        this.wantsChildren = wantsChildren;
    }

    /**
     * Gets locale.
     *
     * @return Value of locale.
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets new locale.
     *
     * @param locale New value of locale.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Gets city.
     *
     * @return Value of city.
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets new city.
     *
     * @param city New value of city.
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Gets online status.
     *
     * @return Value of online status.
     */
    public String getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Sets new online status.
     *
     * @param onlineStatus New value of online status.
     */
    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * Gets encrypted user id.
     *
     * @return Value of encrypted user id.
     */
    public String getEncryptedUserId() {
        return encryptedUserId;
    }

    /**
     * Sets new encrypted user id.
     *
     * @param encryptedUserId New value of encrypted user id.
     */
    public void setEncryptedUserId(String encryptedUserId) {
        this.encryptedUserId = encryptedUserId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, field by
     * field and type by type. Adding, removing or reordering a field in only one of the two places
     * corrupts every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.additionalInfo);
        dest.writeInt(this.age);
        dest.writeStringList(this.cantLiveWithouts);
        dest.writeString(this.state);
        dest.writeInt(this.country);
        dest.writeString(this.collegeName);
        dest.writeString(this.dontNotice);
        // Enums are written as their ordinal, with -1 standing for null. Reordering the constants
        // of DrinkingLevel, HasChildren, SmokingLevel or WantsChildren therefore changes what
        // existing parcels decode to.
        dest.writeInt(this.drinkingLevel == null ? -1 : this.drinkingLevel.ordinal());
        dest.writeInt(this.education);
        dest.writeInt(this.ethnicity);
        dest.writeString(this.firstName);
        dest.writeString(this.firstThing);
        dest.writeInt(this.gender);
        dest.writeInt(this.hasChildren == null ? -1 : this.hasChildren.ordinal());
        // Parcel has no boolean writer used here, so true is stored as byte 1 and false as byte 0.
        dest.writeByte(this.hasIdv ? (byte) 1 : (byte) 0);
        dest.writeInt(this.height);
        dest.writeString(this.lastBook);
        dest.writeDouble(this.latitude);
        dest.writeString(this.leisure);
        // writeList stores each Integer with a type tag. A null list is written as a marker that
        // readList treats as empty, so the reader always ends up with a non-null list.
        dest.writeList(this.lifeSkills);
        dest.writeDouble(this.longitude);
        dest.writeString(this.mostImportant);
        dest.writeString(this.mostInfluential);
        dest.writeString(this.mostPassionate);
        dest.writeString(this.mostThankful1);
        dest.writeString(this.mostThankful2);
        dest.writeString(this.mostThankful3);
        dest.writeString(this.occupation);
        dest.writeList(this.personalDescriptors);
        dest.writeInt(this.religion);
        dest.writeInt(this.smokingLevel == null ? -1 : this.smokingLevel.ordinal());
        dest.writeInt(this.sprituality);
        dest.writeInt(this.wantsChildren == null ? -1 : this.wantsChildren.ordinal());
        dest.writeString(this.locale);
        dest.writeString(this.city);
        dest.writeString(this.onlineStatus);
        dest.writeString(this.encryptedUserId);
    }

    public PAPIMatchUserInfo() {
    }

    /**
     * Rebuilds the object in the same field order that writeToParcel used. An ordinal that is
     * neither -1 nor a valid index of the enum throws ArrayIndexOutOfBoundsException.
     */
    protected PAPIMatchUserInfo(Parcel in) {
        this.additionalInfo = in.readString();
        this.age = in.readInt();
        // createStringArrayList returns null when the written list was null, so cantLiveWithouts
        // can come back null.
        this.cantLiveWithouts = in.createStringArrayList();
        this.state = in.readString();
        this.country = in.readInt();
        this.collegeName = in.readString();
        this.dontNotice = in.readString();
        int tmpDrinkingLevel = in.readInt();
        this.drinkingLevel = tmpDrinkingLevel == -1 ? null : DrinkingLevel.values()[tmpDrinkingLevel];
        this.education = in.readInt();
        this.ethnicity = in.readInt();
        this.firstName = in.readString();
        this.firstThing = in.readString();
        this.gender = in.readInt();
        int tmpHasChildren = in.readInt();
        this.hasChildren = tmpHasChildren == -1 ? null : HasChildren.values()[tmpHasChildren];
        // Any nonzero byte is read as true, which mirrors the 1 or 0 written above.
        this.hasIdv = in.readByte() != 0;
        this.height = in.readInt();
        this.lastBook = in.readString();
        this.latitude = in.readDouble();
        this.leisure = in.readString();
        // The list is created before readList because readList fills an existing list. As a
        // result, lifeSkills is never null after unparceling, even when it was null before
        // writing.
        this.lifeSkills = new ArrayList<Integer>();
        in.readList(this.lifeSkills, Integer.class.getClassLoader());
        this.longitude = in.readDouble();
        this.mostImportant = in.readString();
        this.mostInfluential = in.readString();
        this.mostPassionate = in.readString();
        this.mostThankful1 = in.readString();
        this.mostThankful2 = in.readString();
        this.mostThankful3 = in.readString();
        this.occupation = in.readString();
        // As with lifeSkills, personalDescriptors is always a non-null list after unparceling.
        this.personalDescriptors = new ArrayList<Integer>();
        in.readList(this.personalDescriptors, Integer.class.getClassLoader());
        this.religion = in.readInt();
        int tmpSmokingLevel = in.readInt();
        this.smokingLevel = tmpSmokingLevel == -1 ? null : SmokingLevel.values()[tmpSmokingLevel];
        this.sprituality = in.readInt();
        int tmpWantsChildren = in.readInt();
        this.wantsChildren = tmpWantsChildren == -1 ? null : WantsChildren.values()[tmpWantsChildren];
        this.locale = in.readString();
        this.city = in.readString();
        this.onlineStatus = in.readString();
        this.encryptedUserId = in.readString();
    }

    /**
     * Android calls this creator by reflection to rebuild instances, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<PAPIMatchUserInfo> CREATOR = new Creator<PAPIMatchUserInfo>() {
        @Override
        public PAPIMatchUserInfo createFromParcel(Parcel source) {
            return new PAPIMatchUserInfo(source);
        }

        @Override
        public PAPIMatchUserInfo[] newArray(int size) {
            return new PAPIMatchUserInfo[size];
        }
    };
}
