/*
 * Holds the option lists returned for the profile fields: religions, each with its own
 * denominations, and eight lists of id, name key and text entries such as smoke and drink
 * quantities, educations and ethnicities. Gson fills the lists from the snake_case keys named in
 * the annotations, and the class can be written to and rebuilt from a Parcel. writeToParcel and
 * the Parcel constructor walk the nine lists in the same order, so any list added or moved must
 * change in both places together.
 */
package com.caldevik.home.whatif.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MapResponse implements Parcelable {

    @Expose
    @SerializedName("religions")
    private List<Religion> religions;

    @Expose
    @SerializedName("smoke_quantities")
    private List<WhatIfField> smokeQuantities = null;

    @Expose
    @SerializedName("want_kids")
    private List<WhatIfField> wantKids = null;

    @Expose
    @SerializedName("spiritualities")
    private List<WhatIfField> spiritualities = null;

    @Expose
    @SerializedName("drink_quantities")
    private List<WhatIfField> drinkQuantities = null;

    @Expose
    @SerializedName("educations")
    private List<WhatIfField> educations = null;

    @Expose
    @SerializedName("ethnicities")
    private List<WhatIfField> ethnicities = null;

    @Expose
    @SerializedName("personal_descriptors")
    private List<WhatIfField> personalDescriptors = null;

    @Expose
    @SerializedName("life_skills")
    private List<WhatIfField> lifeSkills = null;

    /**
     * 
     * @return
     *     The religions
     */
    public List<Religion> getReligions() {
        return religions;
    }

    /**
     * 
     * @return
     *     The smokeQuantities
     */
    public List<WhatIfField> getSmokeQuantities() {
        return smokeQuantities;
    }

    /**
     * 
     * @return
     *     The wantKids
     */
    public List<WhatIfField> getWantKids() {
        return wantKids;
    }

    /**
     * 
     * @return
     *     The spiritualities
     */
    public List<WhatIfField> getSpiritualities() {
        return spiritualities;
    }

    /**
     * 
     * @return
     *     The drinkQuantities
     */
    public List<WhatIfField> getDrinkQuantities() {
        return drinkQuantities;
    }

    /**
     * 
     * @return
     *     The educations
     */
    public List<WhatIfField> getEducations() {
        return educations;
    }

    /**
     * 
     * @return
     *     The ethnicities
     */
    public List<WhatIfField> getEthnicities() {
        return ethnicities;
    }

    /**
     * 
     * @return
     *     The personalDescriptors
     */
    public List<WhatIfField> getPersonalDescriptors() {
        return personalDescriptors;
    }

    /**
     * 
     * @return
     *     The lifeSkills
     */
    public List<WhatIfField> getLifeSkills() {
        return lifeSkills;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each element through its own writeToParcel, so
        // every element type here must be Parcelable; a null list is written with a -1 count.
        dest.writeTypedList(this.religions);
        dest.writeTypedList(this.smokeQuantities);
        dest.writeTypedList(this.wantKids);
        dest.writeTypedList(this.spiritualities);
        dest.writeTypedList(this.drinkQuantities);
        dest.writeTypedList(this.educations);
        dest.writeTypedList(this.ethnicities);
        dest.writeTypedList(this.personalDescriptors);
        dest.writeTypedList(this.lifeSkills);
    }

    /**
     * Public no-argument constructor lets Gson create an instance before it fills the fields.
     */
    public MapResponse() {
    }

    protected MapResponse(Parcel in) {
        // createTypedArrayList reads the count written above and returns null for -1, so a null
        // list stays null after the round trip rather than becoming empty, and an empty list stays
        // empty.
        this.religions = in.createTypedArrayList(Religion.CREATOR);
        this.smokeQuantities = in.createTypedArrayList(WhatIfField.CREATOR);
        this.wantKids = in.createTypedArrayList(WhatIfField.CREATOR);
        this.spiritualities = in.createTypedArrayList(WhatIfField.CREATOR);
        this.drinkQuantities = in.createTypedArrayList(WhatIfField.CREATOR);
        this.educations = in.createTypedArrayList(WhatIfField.CREATOR);
        this.ethnicities = in.createTypedArrayList(WhatIfField.CREATOR);
        this.personalDescriptors = in.createTypedArrayList(WhatIfField.CREATOR);
        this.lifeSkills = in.createTypedArrayList(WhatIfField.CREATOR);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a MapResponse from a Parcel,
     * including when it is nested inside a MappingResponse.
     */
    public static final Parcelable.Creator<MapResponse> CREATOR = new Parcelable.Creator<MapResponse>() {
        public MapResponse createFromParcel(Parcel source) {
            return new MapResponse(source);
        }

        public MapResponse[] newArray(int size) {
            return new MapResponse[size];
        }
    };
}
