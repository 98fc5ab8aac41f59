package com.caldevik.home.matches.dto.user

import android.annotation.SuppressLint
import android.os.Parcelable
import com.caldevik.home.matches.dto.photo.PhotoData
import com.caldevik.home.matches.dto.photo.PhotoIcon
import com.caldevik.home.matches.dto.photo.PhotoThumbnail
import kotlinx.android.parcel.Parcelize

/**
 * User chosen to be presented to current user.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MatchedUser(
    var country: Int = 0,
    var encryptedUserId: String? = null,
    var version: Int = 0,
    var userId: Long = 0,
    var stateCode: String? = null,
    var gender: Int = 0,
    var firstName: String? = null,
    var age: Int = 0,
    var city: String? = null,
    var photoIcon: PhotoIcon? = null,
    var photoThumbnail: PhotoThumbnail? = null,
    var photoData: PhotoData? = null,
    var isCompatible: Boolean = false,
    var spotlightEndDate: Long = 0L
) : Parcelable
