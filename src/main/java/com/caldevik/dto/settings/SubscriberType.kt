/*
 * Gson maps a subscriber type payload onto this type. Its Boolean flags are nullable, so a missing
 * key gives null rather than false.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * The payment expiry date is kept as an unparsed string.
 */
data class SubscriberType(
    @SerializedName("type")
    val type: String?,
    @SerializedName("hasLastPayment")
    val hasLastPayment: Boolean?,
    @SerializedName("hasAutoRenewalFlow")
    val hasAutoRenewalFlow: Boolean?,
    @SerializedName("hasCancelFlow")
    val hasCancelFlow: Boolean?,
    @SerializedName("paymentExpDate")
    val paymentExpDate: String?
)
