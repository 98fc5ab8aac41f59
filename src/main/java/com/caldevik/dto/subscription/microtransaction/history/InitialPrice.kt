/*
 * Parcelable price holding a required Float amount, a nullable currency code and nullable
 * preformatted text.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InitialPrice(
        val amount: Float,
        val currencyCode: String?,
        val formattedAmount: String?
) : Parcelable
