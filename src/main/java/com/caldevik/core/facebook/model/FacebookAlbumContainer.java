/*
 * Holds one page of albums that GSON parses from the response's data array, together with the
 * paging links for that page, and carries both across Android Parcels. writeToParcel writes the
 * album list and then the paging object, and the Parcel constructor reached through CREATOR reads
 * them back in that same order.
 */
package com.caldevik.core.facebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * FacebookAlbumContainer - The container of the albums that are parsed by GSON.
 */
public class FacebookAlbumContainer implements Parcelable {
    //<editor-fold desc="Protected Fields">
    @SerializedName("data")
    private ArrayList<FacebookAlbum> albums;

    private FacebookPaging paging;
    //</editor-fold>

    //<editor-fold desc="Getters">
    public ArrayList<FacebookAlbum> getAlbums() {
        return albums;
    }

    public FacebookPaging getPaging() {
        return paging;
    }
    //</editor-fold>

    //<editor-fold desc="Parcelable Methods">
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each album as a generic value, and FacebookAlbum is Serializable rather
        // than Parcelable, so albums travel through Java serialization.
        dest.writeList(albums);
        dest.writeParcelable(paging, flags);
    }

    public FacebookAlbumContainer() {
    }

    protected FacebookAlbumContainer(Parcel in) {
        // readList appends into an existing list rather than creating one, so the list must be
        // allocated first.
        albums = new ArrayList<>();
        in.readList(albums, FacebookAlbum.class.getClassLoader());
        paging = in.readParcelable(FacebookPaging.class.getClassLoader());
    }

    public static final Parcelable.Creator<FacebookAlbumContainer> CREATOR = new Parcelable.Creator<FacebookAlbumContainer>() {
        public FacebookAlbumContainer createFromParcel(Parcel source) {
            return new FacebookAlbumContainer(source);
        }

        public FacebookAlbumContainer[] newArray(int size) {
            return new FacebookAlbumContainer[size];
        }
    };
    //</editor-fold>
}
