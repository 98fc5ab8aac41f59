/*
 * Wraps a server container around a list of education entries and looks entries up by id or by
 * case-insensitive name, or lists their names. Parceling writes the base container's data and then
 * the EducationFields object, and the Parcel constructor reads them back in that same order.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.json.JsonSerializer;

import java.util.ArrayList;

public class DegreeResponseContainer extends BaseCaldeVikContainer implements Parcelable {

    private EducationFields fields;

    public EducationFields getFields() {
        return fields;
    }

    public void setFields(EducationFields fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return JsonSerializer.INSTANCE.toJson(this);
    }

    /**
     * Returns the index of the first entry whose long id equals the given int, or -1 if there is
     * none; fields must be set first. For example, ids [4, 9] with id 9 give 1.
     */
    public int getEducationPositionById(int id) {

        for (int i = 0; i < getFields().getEducations().size(); i++) {
            if (getFields().getEducations().get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public KeyValueContainer getEducationByName(String name) {
        for (KeyValueContainer container : getFields().getEducations()) {
            // The comparison ignores case and the first match is returned; the result is null when
            // nothing matches.
            if (container.getText().equalsIgnoreCase(name)) {
                return container;
            }
        }
        return null;
    }

    public ArrayList<String> getEducationNames() {
        return fields.getEducationNames();
    }

    public DegreeResponseContainer() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first because the Parcel constructor calls super(in) before reading
        // fields, so the two orders must stay matched.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.fields, flags);
    }

    protected DegreeResponseContainer(Parcel in) {
        super(in);
        this.fields = in.readParcelable(EducationFields.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DegreeResponseContainer> CREATOR = new Creator<DegreeResponseContainer>() {
        @Override
        public DegreeResponseContainer createFromParcel(Parcel source) {
            return new DegreeResponseContainer(source);
        }

        @Override
        public DegreeResponseContainer[] newArray(int size) {
            return new DegreeResponseContainer[size];
        }
    };
}
