package com.caldevik.home.matches.dto.communication;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The next step of a match's communication as the server describes it: its message (e.g. "Close
 * Match", see NextStepMessageStatus) and the communication section it leads to.
 */
public class NextStep implements Parcelable {

    private String message;
    private int commSection;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCommSection() {
        return commSection;
    }

    public void setCommSection(int commSection) {
        this.commSection = commSection;
    }

    /**
     * Fields start as null and 0 until set.
     */
    public NextStep() {
    }

    /**
     * Reads in the order writeToParcel writes: message, then commSection. Keep both in step.
     */
    protected NextStep(Parcel in) {
        this.message = in.readString();
        this.commSection = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // An unset commSection travels as 0, the same as a section numbered 0.
        dest.writeInt(this.commSection);
    }

    public static final Creator<NextStep> CREATOR = new Creator<NextStep>() {
        @Override
        public NextStep createFromParcel(Parcel source) {
            return new NextStep(source);
        }

        @Override
        public NextStep[] newArray(int size) {
            return new NextStep[size];
        }
    };
}
