/*
 * Parcelable money value with two floats that default to 0f, and a nullable Currency that must be
 * passed.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Amount(
        val amount: Float = 0f,
        val currency: Currency?,
        val floatValue: Float = 0f
) : Parcelable
