package com.caldevik.home.matches.dto.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One category of a user profile as a title with its values plus optional supplements, passed
 * between components as a Parcelable. Parcel order must be kept identical in writeToParcel and the
 * Parcel constructor.
 */
public class UpsIntersection implements Parcelable {
    private CategoryKey categoryKey;
    private String supplementTitle;
    private ArrayList<String> supplements;
    private String title;
    private ArrayList<String> values;

    /**
     * Gets category key.
     *
     * @return Value of category key.
     */
    public CategoryKey getCategoryKey() {
        return categoryKey;
    }

    /**
     * Sets new category key.
     *
     * @param categoryKey New value of category key.
     */
    public void setCategoryKey(CategoryKey categoryKey) {
        this.categoryKey = categoryKey;
    }

    /**
     * Gets supplement title.
     *
     * @return Value of supplement title.
     */
    public String getSupplementTitle() {
        return supplementTitle;
    }

    /**
     * Sets new supplement title.
     *
     * @param supplementTitle New value of supplement title.
     */
    public void setSupplementTitle(String supplementTitle) {
        this.supplementTitle = supplementTitle;
    }

    /**
     * Gets supplements.
     *
     * @return Value of supplements.
     */
    public ArrayList<String> getSupplements() {
        return supplements;
    }

    /**
     * Sets new supplements.
     *
     * @param supplements New value of supplements.
     */
    public void setSupplements(ArrayList<String> supplements) {
        this.supplements = supplements;
    }

    /**
     * Gets title.
     *
     * @return Value of title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets new title.
     *
     * @param title New value of title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gets values.
     *
     * @return Value of values.
     */
    public ArrayList<String> getValues() {
        return values;
    }

    /**
     * Sets new values.
     *
     * @param values New value of values.
     */
    public void setValues(ArrayList<String> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The category is written as its ordinal, with -1 for null. Reordering CategoryKey
        // constants changes the meaning of parcels that were already written.
        dest.writeInt(this.categoryKey == null ? -1 : this.categoryKey.ordinal());
        dest.writeString(this.supplementTitle);
        // writeStringList accepts a null list, and createStringArrayList then returns null, so
        // supplements and values may be null after a round trip.
        dest.writeStringList(this.supplements);
        dest.writeString(this.title);
        dest.writeStringList(this.values);
    }

    public UpsIntersection() {
    }

    /**
     * The read order must mirror writeToParcel. An ordinal outside CategoryKey's range throws
     * ArrayIndexOutOfBoundsException.
     */
    protected UpsIntersection(Parcel in) {
        int tmpCategoryKey = in.readInt();
        this.categoryKey = tmpCategoryKey == -1 ? null : CategoryKey.values()[tmpCategoryKey];
        this.supplementTitle = in.readString();
        this.supplements = in.createStringArrayList();
        this.title = in.readString();
        this.values = in.createStringArrayList();
    }

    public static final Creator<UpsIntersection> CREATOR = new Creator<UpsIntersection>() {
        @Override
        public UpsIntersection createFromParcel(Parcel source) {
            return new UpsIntersection(source);
        }

        @Override
        public UpsIntersection[] newArray(int size) {
            return new UpsIntersection[size];
        }
    };
}
