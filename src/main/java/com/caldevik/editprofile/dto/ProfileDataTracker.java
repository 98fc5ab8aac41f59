/*
 * Immutable set of five tracking names (page, event, success, error, cancel) that can be passed
 * along as a Parcelable. The two public constructors cover two cases: success and error names with
 * a null cancel name, or a cancel name with null success and error names. Both go through one
 * private constructor, and parcelling writes and reads the five strings in the same order.
 */
package com.caldevik.editprofile.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DTO to abstract out the necesary info to track each profile update accordingly.
 */
public class ProfileDataTracker implements Parcelable {

    public static final Parcelable.Creator<ProfileDataTracker> CREATOR = new Parcelable.Creator<ProfileDataTracker>() {
        @Override
        public ProfileDataTracker createFromParcel(Parcel source) {
            return new ProfileDataTracker(source);
        }

        @Override
        public ProfileDataTracker[] newArray(int size) {
            return new ProfileDataTracker[size];
        }
    };
    /**
     * All five fields are final and set once in a constructor; names not given stay null.
     */
    private final String pageName;
    private final String eventName;
    private final String successName;
    private final String errorName;
    private final String cancelName;

    private ProfileDataTracker(String pageName, String eventName, String successName, String errorName, String cancelName) {
        this.pageName = pageName;
        this.eventName = eventName;
        this.successName = successName;
        this.errorName = errorName;
        this.cancelName = cancelName;
    }

    /**
     * Outcome form: cancelName is null, so getCancelName returns null.
     */
    public ProfileDataTracker(String pageName, String eventName, String successName, String errorName) {
        this(pageName, eventName, successName, errorName, null);
    }

    /**
     * Cancel form: successName and errorName are null, so their getters return null.
     */
    public ProfileDataTracker(String pageName, String eventName, String cancelName) {
        this(pageName, eventName, null, null, cancelName);
    }

    public String getPageName() {
        return pageName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getSuccessName() {
        return successName;
    }

    public String getErrorName() {
        return errorName;
    }

    public String getCancelName() {
        return cancelName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nulls are written as null strings and read back as null; this order must match the
        // parcel constructor exactly.
        dest.writeString(this.pageName);
        dest.writeString(this.eventName);
        dest.writeString(this.successName);
        dest.writeString(this.errorName);
        dest.writeString(this.cancelName);
    }

    protected ProfileDataTracker(Parcel in) {
        this.pageName = in.readString();
        this.eventName = in.readString();
        this.successName = in.readString();
        this.errorName = in.readString();
        this.cancelName = in.readString();
    }

}
