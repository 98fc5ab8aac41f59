/*
 * Carries one account settings reply parsed by Gson from JSON into general, billing, refund and
 * subscription parts.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves null.
 */
data class AccountSettingsResponse(
    @SerializedName("generalInfo")
    val generalInfo: GeneralInfo?,
    @SerializedName("billingInfo")
    val billingInfo: BillingInfo?,
    @SerializedName("refundInfo")
    val refundInfo: RefundInfo?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("subscription")
    val subscription: Subscription?,
    @SerializedName("stringContent")
    val stringContent: String?
)
