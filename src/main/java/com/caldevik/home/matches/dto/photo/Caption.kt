/*
 * Holds a caption's nullable status and text; @Parcelize generates its Parcelable code.
 */
package com.caldevik.home.matches.dto.photo

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Caption(
        var status: String?,
        var text: String?
) : Parcelable
