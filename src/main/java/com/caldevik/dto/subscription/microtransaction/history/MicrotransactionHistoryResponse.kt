/*
 * Wraps a purchase list, null by default, so it can be passed as a Parcelable.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MicrotransactionHistoryResponse(
    var purchases: ArrayList<Purchase>? = null
): Parcelable
