/*
 * Pairs a nullable type string with an optional localization, made parcelable by @Parcelize for
 * passing between Android components.
 */
package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TargetData(

        val type: String?,
        val localization: Localization?
) : Parcelable
