/*
 * Holds one string-valued picker field: its list of choices, the position chosen first, and a
 * current value that the public constructor takes from that position. The initial position is
 * added to the parcel after the base fields and read back at the same point. A dependent picker's
 * object can be attached through the related-object accessors so a change here can reach it. reset
 * moves a Spinner back to the initial position.
 */
package com.caldevik.editprofile.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AutoCompleteTextEntryDataObject extends BaseFieldDataObject<String> {

    /**
     * Android uses this to rebuild the object from a parcel through the protected constructor,
     * which reads the base fields and then the initial position.
     */
    public static final Parcelable.Creator<AutoCompleteTextEntryDataObject> CREATOR = new Parcelable.Creator<AutoCompleteTextEntryDataObject>() {
        @Override
        public AutoCompleteTextEntryDataObject createFromParcel(Parcel source) {
            return new AutoCompleteTextEntryDataObject(source);
        }

        @Override
        public AutoCompleteTextEntryDataObject[] newArray(int size) {
            return new AutoCompleteTextEntryDataObject[size];
        }
    };

    /**
     * Index into the data source chosen at construction, where -1 means no initial choice; being
     * final, reset always returns to the same position.
     */
    private final int initialPosition;

    /**
     * Refreshes the picker that depends on another one (the denominations of the chosen religion):
     * it updates target, or, with no target yet, hands source the object of a new picker through
     * setReceivingRelatedObject.
     */
    public interface RelatedListProcessor {
        void process(AutoCompleteTextEntryDataObject source, AutoCompleteTextEntryDataObject target);
    }

    /** The object of a dependent picker that this one's change brought in; not parcelled. */
    private AutoCompleteTextEntryDataObject receivingRelatedObject;

    public AutoCompleteTextEntryDataObject getReceivingRelatedObject() {
        return receivingRelatedObject;
    }

    public void setReceivingRelatedObject(AutoCompleteTextEntryDataObject receivingRelatedObject) {
        this.receivingRelatedObject = receivingRelatedObject;
    }

    /** The position of the current value in the list, or -1 when it is not in it. */
    public int getCurrentIndex() {
        return dataSource.indexOf(currentValue);
    }

    /**
     * Reads only the base fields from the parcel and takes the initial position from the caller
     * rather than from the parcel, unlike the protected constructor; the current value is left
     * null.
     */
    public AutoCompleteTextEntryDataObject(Parcel in, int initialPosition) {
        super(in);
        this.initialPosition = initialPosition;
    }

    public int getInitialPosition() {
        return initialPosition;
    }

    public AutoCompleteTextEntryDataObject(int id, FieldType fieldType, ArrayList<String> dataSource, int initialPosition) {
        super(id, fieldType, dataSource, String.class);
        this.initialPosition = initialPosition;

        // Both -1 and any index outside the list give an empty current value: with three items, 1
        // picks the second item, while 5 makes get throw and the catch sets "".
        if(initialPosition != -1){
            try{
                currentValue = dataSource.get(initialPosition);
            } catch(IndexOutOfBoundsException e) {
                currentValue = "";
                Timber.d(e);
            }
        }else{
            currentValue = "";
        }
    }


    @Override
    public List<String> getDataSource() {
        return dataSource;
    }

    /**
     * Looks the item up on every call and needs initialPosition to be inside the list; with -1 or
     * an index past the end, get throws IndexOutOfBoundsException rather than returning "".
     */
    public String getInitialValue() {
        return getDataSource().get(initialPosition);
    }

    @Override
    public String getCurrentValue() {
        return currentValue;
    }

    @Override
    public void reset(View view) {
        // Compares the exact class, so a Spinner subclass or any other view is left unchanged.
        if(view.getClass() == Spinner.class) {
            ((Spinner) view).setSelection(initialPosition);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        // Written after the base fields and read back at the same point by the protected
        // constructor, so the two orders must stay matched; the current value is not written, so a
        // rebuilt object starts with it null.
        dest.writeInt(this.initialPosition);
    }

    protected AutoCompleteTextEntryDataObject(Parcel in) {
        super(in);
        this.initialPosition = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
