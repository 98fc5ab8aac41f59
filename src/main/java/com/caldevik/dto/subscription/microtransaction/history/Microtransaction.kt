/*
 * Holds one microtransaction record read from JSON and passed on as a Parcelable.
 */
package com.caldevik.dto.subscription.microtransaction.history

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

/**
 * The JSON key purchases maps to purchaseList, and both the list and its entries may be null.
 */
@Parcelize
data class Microtransaction(
    val microtransactionId: Long,
    val pricing: Pricing?,
    @SerializedName("purchases")
    val purchaseList: ArrayList<Purchase?>?,
    val purchaseStatus: String?
) : Parcelable
