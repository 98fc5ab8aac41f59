/*
 * Carries one microtransaction purchase record, Parcelable so it can be passed in an Intent or
 * Bundle.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only active has a default, false; all other fields must be supplied.
 */
@Parcelize
data class Purchase(
    val active: Boolean = false,
    val amount: Amount,
    val autoRenew: Boolean,
    val createdAt: Long,
    val enabled: Boolean,
    val endDate: Long,
    val matchID: Long,
    val microtransactionID: Int,
    val microtransactionPurchaseId: Long,
    val transactionID: Long,
    val userID: Long
) : Parcelable
