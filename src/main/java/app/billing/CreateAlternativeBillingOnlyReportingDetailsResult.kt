/*
 * Bundles the billing result with possibly null reporting details from one
 * alternative-billing-only callback.
 */
package app.billing

import com.android.billingclient.api.AlternativeBillingOnlyReportingDetails
import com.android.billingclient.api.BillingResult

data class CreateAlternativeBillingOnlyReportingDetailsResult(
    val billingResult: BillingResult,
    val alternativeBillingOnlyReportingDetails: AlternativeBillingOnlyReportingDetails?,
)
