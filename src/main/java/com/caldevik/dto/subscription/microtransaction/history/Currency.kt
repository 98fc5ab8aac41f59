/*
 * Parcelable currency description with code, display name and symbol, each nullable and without a
 * default.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Currency(
        val currencyCode: String?,
        val displayName: String?,
        val symbol: String?
) : Parcelable
