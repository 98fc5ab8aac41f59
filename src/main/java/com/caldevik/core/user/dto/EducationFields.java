/*
 * Holds the parcelable list of education entries, with a helper that copies out their display
 * texts.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EducationFields implements Parcelable {

    private ArrayList<KeyValueContainer> educations;

    public EducationFields() {
    }

    public ArrayList<KeyValueContainer> getEducations() {
        return educations;
    }

    public void setEducations(ArrayList<KeyValueContainer> educations) {
        this.educations = educations;
    }

    public ArrayList<String> getEducationNames() {
        // Builds a new list on each call, in list order, so callers can change it without touching
        // educations; educations must not be null.
        ArrayList<String> degrees = new ArrayList<>();
        for (KeyValueContainer kve : educations) {
            degrees.add(kve.getText());
        }
        return degrees;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null survives parceling: writeTypedList writes a marker for it and createTypedArrayList
        // returns null for that marker.
        dest.writeTypedList(this.educations);
    }

    protected EducationFields(Parcel in) {
        this.educations = in.createTypedArrayList(KeyValueContainer.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EducationFields> CREATOR = new Creator<EducationFields>() {

        @Override
        public EducationFields createFromParcel(Parcel source) {
            return new EducationFields(source);
        }

        @Override
        public EducationFields[] newArray(int size) {
            return new EducationFields[size];
        }
    };
}
