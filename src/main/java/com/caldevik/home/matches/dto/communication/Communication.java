/*
 * Deprecated Parcelable holder of a correspondent's communication summary: smile status, unread
 * message count, whether our profile was viewed, a last-communication timestamp as a long, and a
 * NextStep. Fields are written and read in a fixed order that differs from their declaration
 * order, so writeToParcel and the Parcel constructor must change together.
 */
package com.caldevik.home.matches.dto.communication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents communication flow data.
 */
@Deprecated
public class Communication implements Parcelable {

    /**
     * The smile status.
     */
    private SmileStatus smileStatus;

    /**
     * The new message count.
     */
    private int newMessageCount;

    /**
     * A boolean indicating whether or not the correspondent has viewed our
     * profile.
     */
    private boolean viewedProfile;

    /**
     * The last communication date.
     */
    private long lastCommDate;

    /**
     * Stored as a nested Parcelable, so NextStep must itself implement Parcelable.
     */
    private NextStep nextStep;

    public SmileStatus getSmileStatus() {
        return smileStatus;
    }

    public void setSmileStatus(SmileStatus smileStatus) {
        this.smileStatus = smileStatus;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    public void setNewMessageCount(int newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public boolean isViewedProfile() {
        return viewedProfile;
    }

    public void setViewedProfile(boolean viewedProfile) {
        this.viewedProfile = viewedProfile;
    }

    public long getLastCommDate() {
        return lastCommDate;
    }

    public void setLastCommDate(long lastCommDate) {
        this.lastCommDate = lastCommDate;
    }

    public NextStep getNextStep() {
        return nextStep;
    }

    public void setNextStep(NextStep nextStep) {
        this.nextStep = nextStep;
    }

    public Communication() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.newMessageCount);
        dest.writeByte(this.viewedProfile ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastCommDate);
        dest.writeParcelable(this.nextStep, flags);
        // Smile status goes last, as -1 for null or else its ordinal, e.g. MUTUAL is written as 3.
        dest.writeInt(this.smileStatus == null ? -1 : this.smileStatus.ordinal());
    }

    protected Communication(Parcel in) {
        this.newMessageCount = in.readInt();
        this.viewedProfile = in.readByte() != 0;
        this.lastCommDate = in.readLong();
        // Uses NextStep's class loader so the nested object can be recreated from the class name
        // that writeParcelable stored.
        this.nextStep = in.readParcelable(NextStep.class.getClassLoader());
        int tmp = in.readInt();
        // Maps -1 back to null and otherwise indexes SmileStatus.values() by ordinal, so the
        // enum's constant order must not differ between writer and reader.
        this.smileStatus = tmp == -1 ? null : SmileStatus.values()[tmp];
    }

    public static final Creator<Communication> CREATOR = new Creator<Communication>() {
        @Override
        public Communication createFromParcel(Parcel source) {
            return new Communication(source);
        }

        @Override
        public Communication[] newArray(int size) {
            return new Communication[size];
        }
    };
}
