package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a multiple-choice profile field: its id, the label shown, the value sent back and
 * whether it is the one currently checked.
 */
public class MultipleChoiceField implements Parcelable {

    /**
     * id and name have no setters; only isChecked and value can change after construction.
     */
    private long id;
    private boolean isChecked;
    private String name;
    private String value;

    public MultipleChoiceField(long id, boolean isChecked, String name, String value) {
        this.id = id;
        this.isChecked = isChecked;
        this.name = name;
        this.value = value;
    }

    public long getId() {
        return id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the label alone, so rendering the object as text shows its name.
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, checked, name, value; the Parcel constructor reads in the same order.
        dest.writeLong(this.id);
        // Stored as 1 or 0. The reader takes any non-zero byte as true.
        dest.writeByte((byte) (this.isChecked ? 1 : 0));
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    /**
     * Must read in the order writeToParcel writes; changing one without the other scrambles the
     * fields.
     */
    protected MultipleChoiceField(Parcel in) {
        this.id = in.readLong();
        this.isChecked = in.readByte() != 0;
        this.name = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultipleChoiceField> CREATOR = new Creator<MultipleChoiceField>() {
        @Override
        public MultipleChoiceField createFromParcel(Parcel source) {
            return new MultipleChoiceField(source);
        }

        @Override
        public MultipleChoiceField[] newArray(int size) {
            return new MultipleChoiceField[size];
        }
    };
}
