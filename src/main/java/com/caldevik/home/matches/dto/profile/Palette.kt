/*
 * Holds four nullable float colour channels, made parcelable by @Parcelize; any channel may be
 * absent, so readers must handle null.
 */
package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Palette(

        val red: Float?,
        val green: Float?,
        val blue: Float?,
        val alpha: Float?
) :Parcelable
