/*
 * A parcelable triple of id, name key and display text, used as the element type of the option
 * lists. A helper picks entries from a list by string id.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyValueContainer implements Parcelable {

    private long id;
    private String nameKey;
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public void setId(long id) {
        this.id = id;
    }

    public KeyValueContainer() {
    }

    /**
     * The id must be a decimal number: "12" gives 12, while a non-numeric string throws
     * NumberFormatException.
     */
    public KeyValueContainer(String id, String text) {
        this.id = Long.parseLong(id);
        this.text = text;
    }

    public long getId() {
        return id;
    }

    public String getNameKey() {
        return nameKey;
    }

    public String getText() {
        return text;
    }

    public static List<KeyValueContainer> getKeyValueSet(List<String> selectedIds, List<KeyValueContainer> allObjects) {
        // Entries are indexed by id; if two entries share an id, the later one replaces the
        // earlier.
        Map<Long, KeyValueContainer> keyValueMap = new HashMap<>();
        List<KeyValueContainer> objects = new ArrayList<>();
        for (KeyValueContainer obj : allObjects) {
            keyValueMap.put(obj.getId(), obj);
        }
        for (String id : selectedIds) {
            // Keeps the order of selectedIds, and an id missing from allObjects adds null. For
            // example, entries with ids 3 and 7 and selectedIds ["7", "9"] give [entry 7, null].
            objects.add(keyValueMap.get(Long.parseLong(id)));
        }
        return objects;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order id, nameKey, text must match the Parcel constructor; ReligionObject
        // appends its own data after these.
        dest.writeLong(this.id);
        dest.writeString(this.nameKey);
        dest.writeString(this.text);
    }

    protected KeyValueContainer(Parcel in) {
        this.id = in.readLong();
        this.nameKey = in.readString();
        this.text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyValueContainer> CREATOR = new Creator<KeyValueContainer>() {
        @Override
        public KeyValueContainer createFromParcel(Parcel source) {
            return new KeyValueContainer(source);
        }

        @Override
        public KeyValueContainer[] newArray(int size) {
            return new KeyValueContainer[size];
        }
    };
}
