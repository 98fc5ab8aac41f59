package com.caldevik.home.matches.dto.compatible

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One compatibility dimension of a match profile as the server sends it: the dimension's name and
 * its score, kept as the string it arrives in.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class MatchDimension(
        var name: String? = null,
        var value: String? = null
) : Parcelable
