/*
 * Parcelable model of one asset, with an optional id and url, an animated flag and an optional
 * Palette.
 */
package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class Assets(
    val id: Long?,
    val url: String?,
    val animated: Boolean,
    val palette: Palette?
) : Parcelable
