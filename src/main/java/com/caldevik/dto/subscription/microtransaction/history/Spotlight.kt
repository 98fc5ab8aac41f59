/*
 * Carries spotlight figures, Parcelable for passing between components; only showHistory has a
 * default, false.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Spotlight(
    val showHistory: Boolean = false,
    val percentage: Int,
    val nextStartDate: Long,
    val weeksAgoToProfileViewsReceivedMap: HashMap<String, Int>
) : Parcelable
