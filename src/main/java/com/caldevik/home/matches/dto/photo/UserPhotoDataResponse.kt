/*
 * Wraps one encrypted user ID with its photo list; Gson fills userPhotoDataList from the JSON key
 * "photoData", and both fields may be null.
 */
package com.caldevik.home.matches.dto.photo

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class UserPhotoDataResponse(
    var encryptedUserId: String?,
    @SerializedName("photoData")
    var userPhotoDataList: ArrayList<UserPhotoData>?
): Parcelable
