/*
 * Wraps the "fields" JSON object of a server container, a DrinkingResponse, and finds drinking
 * levels by id or by case-insensitive name. Parceling writes the base data and then the
 * DrinkingResponse, and they are read back in that order.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.exception.FieldObjectNotFoundException;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DrinkingResponseContainer extends BaseCaldeVikContainer {

    @SerializedName("fields")
    private DrinkingResponse response;

    public void setDrinkingField(DrinkingResponse  response) {
        this.response = response;
    }

    public ArrayList<KeyValueContainer> getDrinkingLevels() {
        // Delegates to the nested response, which must be set before any lookup.
        return response.getDrinkingLevels();
    }

    /**
     * Unlike the degree lookup, a missing id raises FieldObjectNotFoundException instead of
     * returning -1. For example, ids [1, 2, 3] with id 3 give 2, and id 5 throws.
     */
    public int getDrinkingLevelPositionById(int id) throws FieldObjectNotFoundException {
        int position = -1;
        // n caches the list size; the loop stops at the first matching id.
        for (int i = 0, n = getDrinkingLevels().size(); i < n; i++) {
            if (getDrinkingLevels().get(i).getId() == id) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            throw new FieldObjectNotFoundException();
        }
        return position;
    }

    public KeyValueContainer getDrinkingLevelByName(String name) {
        for (KeyValueContainer container : getDrinkingLevels()) {
            // Returns the first entry whose text matches ignoring case, or null if none does.
            if (container.getText().equalsIgnoreCase(name)) {
                return container;
            }
        }
        return null;
    }

    public DrinkingResponseContainer() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.response, flags);
    }

    protected DrinkingResponseContainer(Parcel in) {
        super(in);
        this.response = in.readParcelable(DrinkingResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This class has its own CREATOR so that unparceling builds this subclass, including its
     * response field.
     */
    public static final Parcelable.Creator<DrinkingResponseContainer> CREATOR = new Parcelable.Creator<DrinkingResponseContainer>() {
        @Override
        public DrinkingResponseContainer createFromParcel(Parcel source) {
            return new DrinkingResponseContainer(source);
        }

        @Override
        public DrinkingResponseContainer[] newArray(int size) {
            return new DrinkingResponseContainer[size];
        }
    };
}
