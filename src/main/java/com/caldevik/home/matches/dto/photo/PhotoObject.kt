package com.caldevik.home.matches.dto.photo

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Represents a single photo of the photo data model
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PhotoObject(
        var id: Int = 1,
        var url: String? = null,
        var height: Int = -1,
        var width: Int = -1,
        var photoIndex: Int = -1,
        @SerializedName("blur")
        var isBlur: Boolean = false,
        @SerializedName("facerec")
        var isFaceRec: Boolean = false,
        var label: String? = null,
        var version: Int = -1,
        @SerializedName("primary")
        var isPrimary: Boolean = false,
        var caption: String? = null,
        var photoStatus: PhotoStatus? = null,
        var modelType: PhotoModelType? = null
) : Parcelable
