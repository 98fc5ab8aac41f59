/*
 * Parcelable config DTO holding a string-to-string property map that Gson fills from the JSON key
 * "propertiesMap". To parcel, it writes the base container's data first and then the map as a
 * Serializable. The Parcel constructor reads them back in that same order through CREATOR.
 */
package com.caldevik.core.config.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

public class ConfigPropertyContainer extends BaseCaldeVikContainer {

    @SerializedName("propertiesMap")
    private LinkedTreeMap<String, String> fields;

    public ConfigPropertyContainer() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: base data first, then the map. A null
     * map read back leaves fields null. Otherwise the result, cast only to Map, is copied into a
     * new LinkedTreeMap to fit the field's type.
     */
    protected ConfigPropertyContainer(Parcel in) {
        super(in);
        Map<String, String> map = (Map<String, String>) in.readSerializable();
        if (map != null) {
            fields = new LinkedTreeMap<String, String>();
            fields.putAll(map);
        }
    }

    /**
     * Required by Parcelable to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ConfigPropertyContainer> CREATOR = new Parcelable.Creator<ConfigPropertyContainer>() {
        @Override
        public ConfigPropertyContainer createFromParcel(Parcel in) {
            return new ConfigPropertyContainer(in);
        }

        @Override
        public ConfigPropertyContainer[] newArray(int size) {
            return new ConfigPropertyContainer[size];
        }
    };

    /**
     * Get the fields of the Config Property container.
     *
     * @return fields
     */
    public LinkedTreeMap<String, String> getFields() {
        return fields;
    }

    /**
     * Set the fields for the Config Property container.
     *
     * @param fields
     */
    public void setFields(final LinkedTreeMap<String, String> fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null map is written as a null Serializable, which the Parcel constructor reads back as
        // null.
        dest.writeSerializable(fields);
    }
}
