/*
 * Parcelable bean for self-selected profile answers: six int codes (denomination, employment
 * status, ethnicity, liveWith, religion, spirituality) and a long record id. Fields are written
 * and read in one fixed order, so writeToParcel and the parcel constructor must change together.
 */
package com.caldevik.editprofile.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class SelfSelects implements Parcelable {

    private int denomination;
    private int employmentStatus;
    private int ethnicity;
    private long id;
    private int liveWith;
    private int religion;
    private int spirituality;

    public int getDenomination() {
        return denomination;
    }

    public void setDenomination(int denomination) {
        this.denomination = denomination;
    }

    public int getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(int employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

    public int getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(int ethnicity) {
        this.ethnicity = ethnicity;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getLiveWith() {
        return liveWith;
    }

    public void setLiveWith(int liveWith) {
        this.liveWith = liveWith;
    }

    public int getReligion() {
        return religion;
    }

    public void setReligion(int religion) {
        this.religion = religion;
    }

    public int getSpirituality() {
        return spirituality;
    }

    public void setSpirituality(int spirituality) {
        this.spirituality = spirituality;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.denomination);
        dest.writeInt(this.employmentStatus);
        dest.writeInt(this.ethnicity);
        // The id is the only long and sits fourth in the stream; reading it with another width
        // would misalign every later field.
        dest.writeLong(this.id);
        dest.writeInt(this.liveWith);
        dest.writeInt(this.religion);
        dest.writeInt(this.spirituality);
    }

    /**
     * Leaves every code and the id at 0 until set.
     */
    public SelfSelects() {
    }

    protected SelfSelects(Parcel in) {
        // Reads in the same order writeToParcel writes.
        this.denomination = in.readInt();
        this.employmentStatus = in.readInt();
        this.ethnicity = in.readInt();
        this.id = in.readLong();
        this.liveWith = in.readInt();
        this.religion = in.readInt();
        this.spirituality = in.readInt();
    }

    /**
     * Android uses this to rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<SelfSelects> CREATOR = new Parcelable.Creator<SelfSelects>() {
        public SelfSelects createFromParcel(Parcel source) {
            return new SelfSelects(source);
        }

        public SelfSelects[] newArray(int size) {
            return new SelfSelects[size];
        }
    };
}
