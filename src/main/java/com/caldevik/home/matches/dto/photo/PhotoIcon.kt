package com.caldevik.home.matches.dto.photo

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The small icon version of a matched user's primary photo, as the matches response sends it.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PhotoIcon(
        var width: Int = 0,
        var height: Int = 0,
        var photoUrl: String? = null
) : Parcelable
