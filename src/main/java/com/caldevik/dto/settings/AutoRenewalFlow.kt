/*
 * Holds the auto-renewal details of a JSON reply, mapped by Gson through each SerializedName key.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * Amounts and counts stay strings; a missing showPaidInMessage key gives null, not false.
 */
data class AutoRenewalFlow(
    @SerializedName("autoRenewalMessage")
    val autoRenewalMessage: String?,
    @SerializedName("showPaidInMessage")
    val showPaidInMessage: Boolean?,
    @SerializedName("renewalTotalPayments")
    val renewalTotalPayments: String?,
    @SerializedName("renewalFormattedAmount")
    val renewalFormattedAmount: String?,
    @SerializedName("renewalTotalAmount")
    val renewalTotalAmount: String?,
    @SerializedName("renewalPeriod")
    val renewalPeriod: String?
)
