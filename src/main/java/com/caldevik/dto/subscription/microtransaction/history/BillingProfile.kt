/*
 * Parcelable record of billing details: nullable Strings plus createdAt and updatedAt as non-null
 * Longs.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * No field has a default, so each one must be passed.
 */
@Parcelize
data class BillingProfile(
        val id: String?,
        val creditCardType: String?,
        val paymentType: String?,
        val maskedCardNumber: String?,
        val createdAt: Long,
        val paypalPayerNumber: String?,
        val status: String?,
        val updatedAt: Long,
        val verified: String?
) : Parcelable
