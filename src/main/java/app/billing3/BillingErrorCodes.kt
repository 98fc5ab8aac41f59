/*
 * Lists the billing response codes after which further connection tries are pointless, so the
 * connection loop stops retrying.
 */
package app.billing3

import com.android.billingclient.api.BillingClient

internal object BillingErrorCodes {
    val nonRecoverableCodes = setOf(
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
        BillingClient.BillingResponseCode.USER_CANCELED,
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
        BillingClient.BillingResponseCode.DEVELOPER_ERROR,
    )
}
