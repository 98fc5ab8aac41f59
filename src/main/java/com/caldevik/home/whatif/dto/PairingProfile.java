/*
 * Holds the profile of a paired user as Gson reads it from JSON: name, age, location, locale,
 * Integer values for traits such as religion, smoking and drinking, free-text answers and a list
 * of photos. There are no setters, so the fields are set only by Gson or by the Parcel
 * constructor. writeToParcel and the Parcel constructor handle the 23 fields in one fixed order
 * and must stay in step field by field; one field out of place shifts every later read.
 */
package com.caldevik.home.whatif.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.home.matches.dto.photo.PhotoData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PairingProfile implements Parcelable {

    /**
     * Numeric fields use boxed types so a key missing from the JSON leaves null rather than 0, and
     * the Parcel code keeps that null by writing them with writeValue.
     */
    @SerializedName("age")
    private Integer age;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private Integer country;

    @SerializedName("drinkingLevel")
    private Integer drinkingLevel;

    @SerializedName("ethnicity")
    private Integer ethnicity;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("gender")
    private Integer gender;

    /**
     * Boolean rather than boolean, so an absent hasIdv stays null and callers must check for null
     * before unboxing it.
     */
    @SerializedName("hasIdv")
    private Boolean hasIdv;

    @SerializedName("heightInMM")
    private Integer heightInMM;

    @SerializedName("locale")
    private String locale;

    @SerializedName("mostImportant")
    private String mostImportant;

    @SerializedName("mostPassionate")
    private String mostPassionate;

    @SerializedName("numberOfChildren")
    private Integer numberOfChildren;

    @SerializedName("occupation")
    private String occupation;

    private ArrayList<PhotoData> photoData;

    @SerializedName("religion")
    private Integer religion;

    @SerializedName("smokingLevel")
    private Integer smokingLevel;

    @SerializedName("spirituality")
    private Integer spirituality;

    @SerializedName("state")
    private Integer state;

    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("userId")
    private String userId;

    @SerializedName("version")
    private Integer version;

    @SerializedName("wantsChildren")
    private Integer wantsChildren;

    /**
     *
     * @return
     *     The age
     */
    public Integer getAge() {
        // May return null when age was absent from the JSON; unboxing it to int would then throw.
        return age;
    }

    /**
     *
     * @return
     *     The city
     */
    public String getCity() {
        return city;
    }

    /**
     *
     * @return
     *     The country
     */
    public Integer getCountry() {
        return country;
    }

    /**
     *
     * @return
     *     The drinkingLevel
     */
    public Integer getDrinkingLevel() {
        return drinkingLevel;
    }

    /**
     *
     * @return
     *     The ethnicity
     */
    public Integer getEthnicity() {
        return ethnicity;
    }

    /**
     *
     * @return
     *     The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     *
     * @return
     *     The gender
     */
    public Integer getGender() {
        return gender;
    }

    /**
     *
     * @return
     *     The hasIdv
     */
    public Boolean getHasIdv() {
        return hasIdv;
    }

    /**
     *
     * @return
     *     The heightInMM
     */
    public Integer getHeightInMM() {
        return heightInMM;
    }

    /**
     *
     * @return
     *     The locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     *
     * @return
     *     The mostImportant
     */
    public String getMostImportant() {
        return mostImportant;
    }

    /**
     *
     * @return
     *     The mostPassionate
     */
    public String getMostPassionate() {
        return mostPassionate;
    }

    /**
     *
     * @return
     *     The numberOfChildren
     */
    public Integer getNumberOfChildren() {
        return numberOfChildren;
    }

    /**
     *
     * @return
     *     The occupation
     */
    public String getOccupation() {
        return occupation;
    }

    /**
     *
     * @return
     *     The photoData
     */
    public ArrayList<PhotoData> getPhotoData() {
        // Returns the stored list itself, so changes made by a caller show up in this profile and
        // in anything later written to a Parcel.
        return photoData;
    }

    /**
     *
     * @return
     *     The religion
     */
    public Integer getReligion() {
        return religion;
    }

    /**
     *
     * @return
     *     The smokingLevel
     */
    public Integer getSmokingLevel() {
        return smokingLevel;
    }

    /**
     *
     * @return
     *     The spirituality
     */
    public Integer getSpirituality() {
        return spirituality;
    }

    /**
     *
     * @return
     *     The state
     */
    public Integer getState() {
        return state;
    }

    /**
     *
     * @return
     *     The stateCode
     */
    public String getStateCode() {
        return stateCode;
    }

    /**
     *
     * @return
     *     The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @return
     *     The version
     */
    public Integer getVersion() {
        return version;
    }

    /**
     *
     * @return
     *     The wantsChildren
     */
    public Integer getWantsChildren() {
        return wantsChildren;
    }

    /**
     * Gson uses this no-argument constructor to create the object before setting fields from JSON.
     */
    public PairingProfile() {
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Integer and Boolean fields go through writeValue, which records a type tag and so allows
        // null; strings use writeString, which also accepts null.
        dest.writeValue(this.age);
        dest.writeString(this.city);
        dest.writeValue(this.country);
        dest.writeValue(this.drinkingLevel);
        dest.writeValue(this.ethnicity);
        dest.writeString(this.firstName);
        dest.writeValue(this.gender);
        dest.writeValue(this.hasIdv);
        dest.writeValue(this.heightInMM);
        dest.writeString(this.locale);
        dest.writeString(this.mostImportant);
        dest.writeString(this.mostPassionate);
        dest.writeValue(this.numberOfChildren);
        dest.writeString(this.occupation);
        // Photos are written as a typed list through PhotoData's own Parcelable code; a null list
        // is written as a -1 count.
        dest.writeTypedList(this.photoData);
        dest.writeValue(this.religion);
        dest.writeValue(this.smokingLevel);
        dest.writeValue(this.spirituality);
        dest.writeValue(this.state);
        dest.writeString(this.stateCode);
        dest.writeString(this.userId);
        dest.writeValue(this.version);
        dest.writeValue(this.wantsChildren);
    }

    protected PairingProfile(Parcel in) {
        // Each read mirrors the write at the same position; readValue returns the tagged object or
        // null, and the cast must match the type that was written.
        this.age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.city = in.readString();
        this.country = (Integer) in.readValue(Integer.class.getClassLoader());
        this.drinkingLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ethnicity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.firstName = in.readString();
        this.gender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasIdv = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.heightInMM = (Integer) in.readValue(Integer.class.getClassLoader());
        this.locale = in.readString();
        this.mostImportant = in.readString();
        this.mostPassionate = in.readString();
        this.numberOfChildren = (Integer) in.readValue(Integer.class.getClassLoader());
        this.occupation = in.readString();
        // createTypedArrayList builds each PhotoData through PhotoData.CREATOR and returns null
        // for the -1 count, so a missing photo list stays null.
        this.photoData = in.createTypedArrayList(PhotoData.CREATOR);
        this.religion = (Integer) in.readValue(Integer.class.getClassLoader());
        this.smokingLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.spirituality = (Integer) in.readValue(Integer.class.getClassLoader());
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stateCode = in.readString();
        this.userId = in.readString();
        this.version = (Integer) in.readValue(Integer.class.getClassLoader());
        // wantsChildren is the last value written, so a new field must be added at the same
        // position in both writeToParcel and this constructor.
        this.wantsChildren = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR to rebuild a profile, including when
     * FetchNextPairingResponse reads it with readParcelable.
     */
    public static final Parcelable.Creator<PairingProfile> CREATOR = new Parcelable.Creator<PairingProfile>() {
        public PairingProfile createFromParcel(Parcel source) {
            return new PairingProfile(source);
        }

        public PairingProfile[] newArray(int size) {
            return new PairingProfile[size];
        }
    };
}
