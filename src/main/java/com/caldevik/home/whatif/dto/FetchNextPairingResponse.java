/*
 * Holds the result of fetching the next pairing: a list of intersections, the pairing itself and
 * the paired profile, filled by Gson from the keys intersections, pairing and profile. It can be
 * moved through a Parcel, where writeToParcel and the Parcel constructor keep the same field
 * order, with the pairing and profile written through their own Parcelable code.
 */
package com.caldevik.home.whatif.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FetchNextPairingResponse implements Serializable, Parcelable {

    @SerializedName("intersections")
    private List<Descriptor> intersections;

    @SerializedName("pairing")
    private WhatIfPairing whatIfPairing;

    @SerializedName("profile")
    private PairingProfile pairingProfile;

    /**
     * 
     * @return
     *     The intersections
     */
    public List<Descriptor> getIntersections() {
        return intersections;
    }

    /**
     * 
     * @return
     *     The pairing
     */
    public WhatIfPairing getWhatIfPairing() {
        return whatIfPairing;
    }

    /**
     * 
     * @return
     *     The profile
     */
    public PairingProfile getPairingProfile() {
        return pairingProfile;
    }

    public FetchNextPairingResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each Descriptor with writeValue, so each element must be a type Parcel
        // can marshal or writing throws.
        dest.writeList(this.intersections);
        dest.writeParcelable(this.whatIfPairing, flags);
        dest.writeParcelable(this.pairingProfile, flags);
    }

    protected FetchNextPairingResponse(Parcel in) {
        // A null list is written as a -1 count, which readList treats as no items, so a null
        // intersections list comes back as an empty list.
        this.intersections = new ArrayList<Descriptor>();
        in.readList(this.intersections, Descriptor.class.getClassLoader());
        this.whatIfPairing = in.readParcelable(WhatIfPairing.class.getClassLoader());
        this.pairingProfile = in.readParcelable(PairingProfile.class.getClassLoader());
    }

    public static final Creator<FetchNextPairingResponse> CREATOR = new Creator<FetchNextPairingResponse>() {
        public FetchNextPairingResponse createFromParcel(Parcel source) {
            return new FetchNextPairingResponse(source);
        }

        public FetchNextPairingResponse[] newArray(int size) {
            return new FetchNextPairingResponse[size];
        }
    };
}
