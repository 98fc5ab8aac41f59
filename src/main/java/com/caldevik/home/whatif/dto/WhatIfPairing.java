/*
 * Holds the summary of a pairing: distance, the paired user's id, a score and a compatibility
 * type, read by Gson from the keys named in the annotations. It can be written to and rebuilt from
 * a Parcel, where both sides handle distance, pairedUserId, score and compatibilityType in that
 * order.
 */
package com.caldevik.home.whatif.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WhatIfPairing implements Parcelable {

    @SerializedName("distance")
    private Integer distance;

    @SerializedName("pairedUserId")
    private String pairedUserId;

    @SerializedName("score")
    private Integer score;

    @SerializedName("compatibilityType")
    private Integer compatibilityType;

    /**
     * 
     * @return
     *     The distance
     */
    public Integer getDistance() {
        return distance;
    }

    /**
     * 
     * @return
     *     The pairedUserId
     */
    public String getPairedUserId() {
        return pairedUserId;
    }

    /**
     * 
     * @return
     *     The score
     */
    public Integer getScore() {
        return score;
    }

    /**
     * 
     * @return
     *     The compatibilityType
     */
    public Integer getCompatibilityType() {
        return compatibilityType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Integer fields use writeValue so null stays null; the user id, a String, uses
        // writeString, which also carries null.
        dest.writeValue(this.distance);
        dest.writeString(this.pairedUserId);
        dest.writeValue(this.score);
        dest.writeValue(this.compatibilityType);
    }

    /**
     * No-argument constructor used by Gson before it sets the fields.
     */
    public WhatIfPairing() {
    }

    protected WhatIfPairing(Parcel in) {
        // Reads mirror the write order exactly; swapping two Integer reads would silently exchange
        // their values instead of failing.
        this.distance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pairedUserId = in.readString();
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.compatibilityType = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<WhatIfPairing> CREATOR = new Parcelable.Creator<WhatIfPairing>() {
        public WhatIfPairing createFromParcel(Parcel source) {
            return new WhatIfPairing(source);
        }

        public WhatIfPairing[] newArray(int size) {
            return new WhatIfPairing[size];
        }
    };
}
