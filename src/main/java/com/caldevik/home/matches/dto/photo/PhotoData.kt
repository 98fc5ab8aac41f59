package com.caldevik.home.matches.dto.photo

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Represents photo related data, like id, photo list, caption status, etc.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PhotoData(
        var id: Long,
        var index: Int,
        var width: Int,
        var height: Int,
        @SerializedName("primary")
        var isPrimary: Boolean,
        var status: Int,
        // List of photo objects
        var photos: ArrayList<PhotoObject>?,
        var captionStatus: Int,
        var caption: String?
) : Parcelable
