/*
 * Wraps GooglePlayBillingClient calls for alternative billing. The connection response code is
 * sorted into an Ok, fatal or allowed-error BillingResult, and a separate call reads the external
 * transaction token from the reporting details.
 */
package payment

import app.billing3.GooglePlayBillingClient
import com.android.billingclient.api.BillingClient
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper

class GooglePlayBillingRemoteDataSource(
    private val billingClient: GooglePlayBillingClient,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper
) {

    /**
     * Each call asks the client for its connection result again and classifies that result's
     * response code.
     */
    suspend fun alternativeBillingAllowed() = mapBillingResponseCode(billingClient.getConnectionResult().responseCode)

    private fun mapBillingResponseCode(responseCode: Int) =
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> BillingResult.Ok
            // These five codes count as fatal, and any other non-OK code goes to the else branch
            // as AllowedError. Both error kinds carry the mapped error type as a string.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.NETWORK_ERROR -> BillingResult.FatalError(
                billingResponseCodeToBillingErrorTypeMapper.map(responseCode).toString()
            )
            else -> BillingResult.AllowedError(
                billingResponseCodeToBillingErrorTypeMapper.map(responseCode).toString()
            )
        }

    /**
     * Yields null when the reporting details are absent, so callers must handle a missing token.
     */
    suspend fun getExternalTransactionToken() = billingClient.createAlternativeBillingOnlyReportingDetails().alternativeBillingOnlyReportingDetails?.externalTransactionToken
}
