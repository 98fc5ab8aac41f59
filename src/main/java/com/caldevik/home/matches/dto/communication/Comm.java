/*
 * Carries one match's communication progress (current CommSection, message to show, icebreaker
 * state and flags, a link URI and an opt-out flag) between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types, since the parcel holds no field names. CREATOR is the entry point Android uses to
 * rebuild instances.
 */
package com.caldevik.home.matches.dto.communication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class represents a Communication object.
 */
public class Comm implements Parcelable {

    /**
     * The current step of the communication, one of the {@link CommSection} values.
     */
    private CommSection commSection;

    /**
     * The message to display for the current {@link #commSection}.
     */
    private String displayMessage;

    /**
     * The state of the icebreaker.
     */
    private int icebreakerState;

    /**
     * This variable will be true if the communication has been initialized.
     */
    private boolean isCommInitialized;

    /**
     * This variable will be true if the icebreaker is received.
     */
    private boolean isReceivedIcebreaker;

    /**
     * This variable stores the linkUri.
     */
    private String linkUri;

    /**
     * Parceled last, as a single byte like the other booleans.
     */
    private boolean primerOptOut;

    public CommSection getCommSection() {
        return commSection;
    }

    public void setCommSection(CommSection commSection) {
        this.commSection = commSection;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public int getIcebreakerState() {
        return icebreakerState;
    }

    public void setIcebreakerState(int icebreakerState) {
        this.icebreakerState = icebreakerState;
    }

    public boolean isCommInitialized() {
        return isCommInitialized;
    }

    public void setCommInitialized(boolean commInitialized) {
        isCommInitialized = commInitialized;
    }

    public boolean isReceivedIcebreaker() {
        return isReceivedIcebreaker;
    }

    public void setReceivedIcebreaker(boolean receivedIcebreaker) {
        isReceivedIcebreaker = receivedIcebreaker;
    }

    public String getLinkUri() {
        return linkUri;
    }

    public void setLinkUri(String linkUri) {
        this.linkUri = linkUri;
    }

    public boolean isPrimerOptOut() {
        return primerOptOut;
    }

    public void setPrimerOptOut(boolean primerOptOut) {
        this.primerOptOut = primerOptOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null section is written as the sentinel -1, otherwise as its ordinal, e.g.
        // OPEN_ENDED_QUESTIONS is written as 3; the enum's own numeric id is not used here.
        dest.writeInt(this.commSection == null ? -1 : this.commSection.ordinal());
        dest.writeString(this.displayMessage);
        dest.writeInt(this.icebreakerState);
        // Booleans go out as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isCommInitialized ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReceivedIcebreaker ? (byte) 1 : (byte) 0);
        dest.writeString(this.linkUri);
        dest.writeByte(this.primerOptOut ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its Java default: null references, 0 and false.
     */
    public Comm() {
    }

    protected Comm(Parcel in) {
        int tmpCommSection = in.readInt();
        // Turns the -1 sentinel back into null; any other value indexes CommSection.values() by
        // ordinal, so the constant order must be the same where the parcel is written and read,
        // and a value above 6 or below -1 throws ArrayIndexOutOfBoundsException.
        this.commSection = tmpCommSection == -1 ? null : CommSection.values()[tmpCommSection];
        this.displayMessage = in.readString();
        this.icebreakerState = in.readInt();
        this.isCommInitialized = in.readByte() != 0;
        this.isReceivedIcebreaker = in.readByte() != 0;
        this.linkUri = in.readString();
        this.primerOptOut = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Comm> CREATOR = new Parcelable.Creator<Comm>() {
        @Override
        public Comm createFromParcel(Parcel source) {
            return new Comm(source);
        }

        @Override
        public Comm[] newArray(int size) {
            return new Comm[size];
        }
    };
}
