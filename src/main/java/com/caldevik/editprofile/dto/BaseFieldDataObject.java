/*
 * Common state for one editable profile field: an id, a field type, the list of allowed values,
 * the element class, the current value and a changed flag. Subclasses supply getCurrentValue and
 * reset. They extend parcelling by calling writeToParcel and the parcel constructor first, then
 * writing or reading their own fields after. The element class is parcelled as a Serializable, and
 * its class loader is used to read the list back.
 */
package com.caldevik.editprofile.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class BaseFieldDataObject<T> implements Parcelable {
    private final int id;
    private final FieldType fieldType;
    /**
     * The constructor stores the caller's list by reference, so later changes to that list show
     * here.
     */
    protected List<T> dataSource;
    protected Class<T> clazz;
    /**
     * Set from clazz.getName() at construction, but the setter can change it independently of
     * clazz.
     */
    private String clazzName;
    protected T currentValue;
    private boolean dataChanged;

    public BaseFieldDataObject(int id, FieldType fieldType, List<T> dataSource, Class<T> clazz) {
        this.id = id;
        this.fieldType = fieldType;
        this.clazz = clazz;
        this.dataSource = dataSource;
        this.clazzName = clazz.getName();
        dataChanged = false;
    }

    public int getId() {
        return id;
    }

    public FieldType getFieldType() {
        return fieldType;
    }

    public List<T> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<T> dataSource) {
        this.dataSource = dataSource;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public void setClazz(Class<T> clazz) {
        this.clazz = clazz;
    }

    public void setCurrentValue(T currentValue) {
       this.currentValue = currentValue;
    }

    public abstract T getCurrentValue();

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    /**
     * The value of this field has changed (due to user interaction vs default/saved values)
     *
     * @return True if the value has changed, false if not.
     */
    public boolean isDataChanged() {
        return dataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    /**
     * Reset the default data.
     */
    public abstract void reset(View view);

    @SuppressWarnings("unchecked")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // The enum is stored as its ordinal, with -1 for null, and read back through
        // FieldType.values(), so both ends need the same constant order.
        dest.writeInt(this.fieldType == null ? -1 : this.fieldType.ordinal());
        dest.writeSerializable(this.clazz);
        dest.writeList(this.dataSource);
        dest.writeString(this.clazzName);
        // The boolean is stored as one byte, 1 or 0; any non-zero byte reads back as true.
        dest.writeByte((byte) (dataChanged ? 1 : 0));
    }

    protected BaseFieldDataObject(Parcel in) {
        this.id = in.readInt();
        int tmpFieldType = in.readInt();
        this.fieldType = tmpFieldType == -1 ? null : FieldType.values()[tmpFieldType];

        // If the class cannot be read, the failure is only logged and clazz stays null, so the
        // list below is read with a null class loader.
        try {
            clazz = (Class<T>) in.readSerializable();
        } catch(Exception e) {
            Timber.d(e);
        }
        // A new ArrayList is filled, so whatever list type was passed at construction comes back
        // as an ArrayList.
        this.dataSource = new ArrayList<>();
        in.readList(dataSource, clazz != null ? clazz.getClassLoader() : null);
        this.clazzName = in.readString();
        this.dataChanged = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
