package com.caldevik.home.matches.dto.profile

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One localized text of an upsell: the key a screen asks for and the text to show for it.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class LocalizationDataBag(
        val key: String?,
        val value: String?
) : Parcelable
