package de.bravivan.payment.inapppurchase.purchase.domain

import app.logging2.Logger
import com.android.billingclient.api.BillingClient

/**
 * The debug log of the in-app purchase flow, under one tag so a purchase can be followed through
 * the log.
 */
object IapLogger {
    private const val TAG = "IAP"

    fun logDebug(message: String) {
        Logger.logDebug(message, tag = TAG)
    }

    /**
     * Logs the message with the name of the billing response code that came with it.
     */
    fun logDebug(message: String, responseCode: Int) {
        logDebug("$message: ${getBillingResponseCodeMsg(responseCode)}")
    }

    /**
     * The name of a billing response code, e.g. "OK (0)", for log messages.
     */
    fun getBillingResponseCodeMsg(responseCode: Int): String {
        val name = when (responseCode) {
            BillingClient.BillingResponseCode.OK -> "OK"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ERROR -> "ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
            else -> "UNKNOWN"
        }
        return "$name ($responseCode)"
    }
}
