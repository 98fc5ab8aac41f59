/*
 * Gson parses a subscription's payment plan into this class; the three flags bind to the keys
 * active, bundle and cashPlan, and the other properties bind to their own names.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

class SubscriptionInfo(
    @SerializedName("active") val isActive: Boolean,
    @SerializedName("bundle") val isBundle: Boolean,
    @SerializedName("cashPlan") val isCashPlan: Boolean,
    val paymentAmount: Float,
    val subscriptionId: Long,
    val totalAmount: Float,
    val totalPayments: Int
) {
    /**
     * This is written by hand because the class is not a data class, so equals and hashCode stay
     * identity-based.
     */
    override fun toString(): String =
        "SubscriptionInfo(isActive=$isActive, isBundle=$isBundle, isCashPlan=$isCashPlan, " +
            "paymentAmount=$paymentAmount, subscriptionId=$subscriptionId, totalAmount=$totalAmount, " +
            "totalPayments=$totalPayments)"
}
