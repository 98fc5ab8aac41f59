/*
 * Choice field over MultipleChoiceField items that keeps a current item, an initial position and
 * an optional list of selected item ids. The three public constructors choose the field type and
 * starting position, and all of them end in one private constructor that sets the current item
 * from the position. For parcelling, the current item is stored as its index in the data source
 * after the base fields, then resolved again against the restored list.
 */
package com.caldevik.editprofile.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

import com.caldevik.core.user.dto.MultipleChoiceField;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MultipleChoiceDataObject extends BaseFieldDataObject<MultipleChoiceField> {

    public static final Parcelable.Creator<MultipleChoiceDataObject> CREATOR = new Parcelable.Creator<MultipleChoiceDataObject>() {
        @Override
        public MultipleChoiceDataObject createFromParcel(Parcel source) {
            return new MultipleChoiceDataObject(source);
        }

        @Override
        public MultipleChoiceDataObject[] newArray(int size) {
            return new MultipleChoiceDataObject[size];
        }
    };

    private final int initialPosition;
    private ArrayList<Long> selectedItemsById;

    /**
     * Keeps the caller's field type with no initial position, so the current value ends up null.
     */
    public MultipleChoiceDataObject(int id, ArrayList<MultipleChoiceField> dataSource, FieldType fieldType) {
        this(id, fieldType, dataSource, -1);
    }

    /**
     * Uses MULTIPLE_SELECT with position -1; get(-1) throws and the catch leaves the current value
     * null.
     */
    public MultipleChoiceDataObject(int id, ArrayList<MultipleChoiceField> dataSource) {
        this(id, FieldType.MULTIPLE_SELECT, dataSource, -1);
    }

    /**
     * Uses CHOICE_MULTIPLE with the given position; for example, 0 makes the first item current.
     */
    public MultipleChoiceDataObject(int id, ArrayList<MultipleChoiceField> dataSource, int initialPosition) {
        this(id, FieldType.CHOICE_MULTIPLE, dataSource, initialPosition);
    }

    /**
     * @param id              define the id of the field
     * @param fieldType       the type of the field
     * @param dataSource      List with all the valid options
     * @param initialPosition defines the default selected index from the datasource
     */
    private MultipleChoiceDataObject(int id, FieldType fieldType, ArrayList<MultipleChoiceField> dataSource, int initialPosition) {
        super(id, fieldType, dataSource, MultipleChoiceField.class);
        this.initialPosition = initialPosition;
        try{
            this.selectedItemsById = null;
            // Any position outside the list, including -1, is caught and gives a null current
            // value rather than failing construction.
            currentValue = dataSource.get(initialPosition);
        } catch(IndexOutOfBoundsException e) {
            Timber.d(e);
            currentValue = null;
        }
    }

    public int getInitialPosition() {
        return initialPosition;
    }

    /**
     * Throws NullPointerException until setSelectedItemsById has run; after a parcel restore it
     * always holds a list, possibly empty, so it no longer throws.
     */
    public ArrayList<Long> getSelectedItemsById() throws NullPointerException{
        if(selectedItemsById == null)
            throw new NullPointerException();

        return selectedItemsById;
    }

    public void setSelectedItemsById(ArrayList<Long> selectedItemsById) {
        this.selectedItemsById = selectedItemsById;
    }

    @Override
    public List<MultipleChoiceField> getDataSource() {
        return dataSource;
    }

    @Override
    public MultipleChoiceField getCurrentValue() {
        return currentValue;
    }

    /**
     * Casts without checking, so any view that is not a ListView throws ClassCastException.
     */
    @Override
    public void reset(View view) {
        ((ListView) view).setSelection(initialPosition);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.initialPosition);
        // Stores an index rather than the object; indexOf uses equals, so an item no longer in the
        // list is written as -1 and restored as null.
        dest.writeInt(this.currentValue == null ? -1 : this.dataSource.indexOf(this.currentValue));
        dest.writeList(this.selectedItemsById);
    }

    protected MultipleChoiceDataObject(Parcel in) {
        super(in);
        this.initialPosition = in.readInt();
        int currentIndex = in.readInt();
        // This works because super(in) has already rebuilt dataSource; index 2, for example, picks
        // the third restored item.
        currentValue = currentIndex >= 0 ? dataSource.get(currentIndex) : null;
        this.selectedItemsById = new ArrayList<>();
        in.readList(this.selectedItemsById, Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
