/*
 * Parcelable wrapper holding a single nullable Spotlight value.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Analytics(
        val spotlight: Spotlight?
) : Parcelable
