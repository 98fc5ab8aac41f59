/*
 * An immutable text value with a hint given both as an int id and as a string, parceled as text,
 * then hint id, then hint.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class MultipleTextEntryField implements Parcelable {

    private final String text;
    private final int hintId;
    private final String hint;

    public MultipleTextEntryField(String text, int hintId, String hint) {
        this.text = text;
        this.hintId = hintId;
        this.hint = hint;
    }

    public String getText() {
        return text;
    }

    public int getHintId() {
        return hintId;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in exactly this order; reordering either side would shift
        // values between the two strings.
        dest.writeString(this.text);
        dest.writeInt(this.hintId);
        dest.writeString(this.hint);
    }

    protected MultipleTextEntryField(Parcel in) {
        this.text = in.readString();
        this.hintId = in.readInt();
        this.hint = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MultipleTextEntryField> CREATOR = new Creator<MultipleTextEntryField>() {
        @Override
        public MultipleTextEntryField createFromParcel(Parcel source) {
            return new MultipleTextEntryField(source);
        }

        @Override
        public MultipleTextEntryField[] newArray(int size) {
            return new MultipleTextEntryField[size];
        }
    };
}
