/*
 * Holds one photo's metadata as a Gson-mapped, Parcelable record that Gson can read from JSON and
 * Android can pass between components. Every property has a default, so it can be built empty: the
 * numeric fields start at -1, the flags at false and photoType at EMPTY.
 */
package com.caldevik.home.matches.dto.photo

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation and its CREATOR at compile time, so the lint
 * check for a missing CREATOR is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class UserPhotoData(
    var caption: Caption? = null,
    var creationTime: Long = -1,
    var photoId: Long = -1,
    var index: Int = -1,
    var height: Int = -1,
    var width: Int = -1,
    var photoStatus: UserPhotoStatus? = null,
    @SerializedName("primary")
    var isPrimary: Boolean = false,
    var photos: ArrayList<PhotoObject>? = null,
    var resourceId: String? = null,
    var origin: Int = -1,
    var presentationOrder: Int = -1,
    var isPhotoLoaded: Boolean = false,
    var isPhotoSelected: Boolean = false,
    var photoType: PhotoType = PhotoType.EMPTY
) : Parcelable
