/*
 * Height field whose values are Integers. It fixes the field type to HEIGHT and adds nothing to
 * the base parcel data, so writeToParcel and the parcel constructor just delegate.
 */
package com.caldevik.editprofile.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.List;

public class HeightDataObject extends BaseFieldDataObject<Integer> {

    public static final Parcelable.Creator<HeightDataObject> CREATOR = new Parcelable.Creator<HeightDataObject>() {
        @Override
        public HeightDataObject createFromParcel(Parcel source) {
            return new HeightDataObject(source);
        }

        @Override
        public HeightDataObject[] newArray(int size) {
            return new HeightDataObject[size];
        }
    };

    public HeightDataObject(int id, List<Integer> dataSource) {
        super(id, FieldType.HEIGHT, dataSource, Integer.class);
    }

    @Override
    public Integer getCurrentValue() {
        return currentValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The current value is not written, so an object rebuilt from a parcel starts with a null
        // height.
        super.writeToParcel(dest,flags);
    }

    protected HeightDataObject(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void reset(View view) {

    }

}
