/*
 * Holds nine integer counters, storing the one under JSON key new as newMatch, and moves them
 * across Android Parcels. writeToParcel and the Parcel constructor must handle the same nine ints
 * in the same order, since Parcel reads are positional. The CREATOR rebuilds instances through
 * that constructor.
 */
package com.caldevik.dto.chat.badge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NewCountContainer implements Parcelable {

    /**
     * Gson maps the JSON key new here, because new cannot be a Java field name.
     */
    @SerializedName("new")
    private int newMatch;

    private int archived;
    private int opencomm;
    private int myturn;
    private int closed;
    private int all;
    private int theirturn;
    private int compatible;
    private int newCompatible;

    public int getNewMatch() {
        return newMatch;
    }

    public int getArchived() {
        return archived;
    }

    public int getOpencomm() {
        return opencomm;
    }

    public int getMyturn() {
        return myturn;
    }

    public int getClosed() {
        return closed;
    }

    public int getAll() {
        return all;
    }

    public int getTheirturn() {
        return theirturn;
    }

    public int getCompatible() {
        return compatible;
    }

    public int getNewCompatible() {
        return newCompatible;
    }

    /**
     * Leaves every counter at 0.
     */
    public NewCountContainer() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the counters in field order; a new field must be added here and in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.newMatch);
        dest.writeInt(this.archived);
        dest.writeInt(this.opencomm);
        dest.writeInt(this.myturn);
        dest.writeInt(this.closed);
        dest.writeInt(this.all);
        dest.writeInt(this.theirturn);
        dest.writeInt(this.compatible);
        dest.writeInt(this.newCompatible);
    }

    /**
     * Reads in exactly the write order; a swapped line would silently put one counter's value into
     * another.
     */
    protected NewCountContainer(Parcel in) {
        this.newMatch = in.readInt();
        this.archived = in.readInt();
        this.opencomm = in.readInt();
        this.myturn = in.readInt();
        this.closed = in.readInt();
        this.all = in.readInt();
        this.theirturn = in.readInt();
        this.compatible = in.readInt();
        this.newCompatible = in.readInt();
    }

    public static final Parcelable.Creator<NewCountContainer> CREATOR = new Parcelable.Creator<NewCountContainer>() {
        @Override
        public NewCountContainer createFromParcel(Parcel source) {
            return new NewCountContainer(source);
        }

        @Override
        public NewCountContainer[] newArray(int size) {
            return new NewCountContainer[size];
        }
    };
}
