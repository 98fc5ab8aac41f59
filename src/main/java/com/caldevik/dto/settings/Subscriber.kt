/*
 * Gson maps a subscriber payload onto this type, using the keys given in SerializedName. Every
 * field is nullable, so a key missing from the JSON is held as null.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * Payment counts stay as nullable strings and are not parsed into numbers here.
 */
data class Subscriber(
    @SerializedName("dummyPlaceHolder")
    val dummyPlaceHolder: String?,
    @SerializedName("userSubTotalPayments")
    val userSubTotalPayments: String?,
    @SerializedName("userSubPaymentsMade")
    val userSubPaymentsMade: String?,
    @SerializedName("lastPayment")
    val lastPayment: LastPayment?,
    @SerializedName("autoRenewalFlow")
    val autoRenewalFlow: AutoRenewalFlow?,
    @SerializedName("cancelSubFlow")
    val cancelSubFlow: CancelSubFlow?,
    @SerializedName("subscriberType")
    val subscriberType: SubscriberType?
)
