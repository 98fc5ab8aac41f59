package app.billing

import com.android.billingclient.api.f_2

/**
 * Pairs the billing result with the token the consume callback returned; the token can be null.
 */
data class ConsumeResult(
    val billingResult: f_2,
    val purchaseToken: String?,
)
