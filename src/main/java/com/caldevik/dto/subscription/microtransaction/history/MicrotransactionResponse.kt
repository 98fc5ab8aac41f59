/*
 * Top-level microtransaction response with a billing profile, analytics, extra profile info and a
 * list of microtransactions, any of which may be null.
 */
package com.caldevik.dto.subscription.microtransaction.history

import android.os.Parcelable

import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The JSON key microtransactions fills microtransactionList.
 */
@Parcelize
data class MicrotransactionResponse(
    val billingProfile: BillingProfile?,
    @SerializedName("microtransactions")
    val microtransactionList: ArrayList<Microtransaction?>?,
    val analytics: Analytics?,
    val additionalInfo: AdditionalInfo?
) : Parcelable
