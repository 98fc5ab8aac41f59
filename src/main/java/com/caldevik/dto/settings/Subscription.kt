/*
 * Gson reads a subscription settings JSON object into this immutable value, with each property
 * bound to its key by @SerializedName.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * The text and URL fields are nullable, while expired and subscriber hold nested Expired and
 * Subscriber objects.
 */
data class Subscription(
    @SerializedName("accountStatus") val accountStatus: String?,
    @SerializedName("renewalAvailable") val renewalAvailable: Boolean,
    @SerializedName("cancelSubUrl") val cancelSubUrl: String?,
    @SerializedName("closeAccountUrl") val closeAccountUrl: String?,
    @SerializedName("subscriptionUrl") val subscriptionUrl: String?,
    @SerializedName("accoutStatusKey") val accoutStatusKey: String?,
    @SerializedName("expired") val expired: Expired,
    @SerializedName("subscriber") val subscriber: Subscriber
)
