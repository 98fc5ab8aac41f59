/*
 * Field over MultipleTextEntryField items that also keeps a list of selected strings, with the
 * field type supplied by the caller. Its parcel data is the base fields followed by that list.
 */
package com.caldevik.editprofile.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.caldevik.core.user.dto.MultipleTextEntryField;

import java.util.ArrayList;

public class MultipleTextEntryDataObject extends BaseFieldDataObject<MultipleTextEntryField> {

    public static final Parcelable.Creator<MultipleTextEntryDataObject> CREATOR = new Parcelable.Creator<MultipleTextEntryDataObject>() {
        @Override
        public MultipleTextEntryDataObject createFromParcel(Parcel source) {
            return new MultipleTextEntryDataObject(source);
        }

        @Override
        public MultipleTextEntryDataObject[] newArray(int size) {
            return new MultipleTextEntryDataObject[size];
        }
    };

    /**
     * Written to and read from the parcel together with the base field data.
     */
    private ArrayList<String> selectedItems;

    protected MultipleTextEntryDataObject(Parcel in) {
        super(in);
        // A null list written by writeStringList comes back null here, so getSelectedItems can
        // still throw after a restore.
        selectedItems = in.createStringArrayList();
    }

    public MultipleTextEntryDataObject(int id, FieldType fieldType, ArrayList<MultipleTextEntryField> dataSource) {
        super(id, fieldType, dataSource, MultipleTextEntryField.class);
    }

    /**
     * Throws NullPointerException while the list is unset; callers must set or restore a non-null
     * list first.
     */
    public ArrayList<String> getSelectedItems() throws NullPointerException {
        if (selectedItems == null)
            throw new NullPointerException();

        return selectedItems;
    }

    public void setSelectedItems(ArrayList<String> selectedItems) {
        this.selectedItems = selectedItems;
    }

    @Override
    public MultipleTextEntryField getCurrentValue() {
        return currentValue;
    }

    @Override
    public void reset(View view) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The current value is not written, so a restored object has a null current value.
        dest.writeStringList(selectedItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
