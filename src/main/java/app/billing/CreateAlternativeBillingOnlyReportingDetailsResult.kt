package app.billing

import com.android.billingclient.api.b_2
import com.android.billingclient.api.f_2

/**
 * Details are nullable, so check billingResult before reading them.
 */
data class CreateAlternativeBillingOnlyReportingDetailsResult(
    val billingResult: f_2,
    val alternativeBillingOnlyReportingDetails: b_2?,
)
