/*
 * Turns the billing client's callback-based billing UI into a suspending call. awaitBillingResult
 * suspends and hands showBillingUi a PurchaseResponseListener that wraps the continuation. It
 * returns the BillingResult that the listener resumes it with.
 */
package payment.billing

import android.app.Activity
import app.billing2.BillingResultSource
import app.billing3.GooglePlayBillingClient
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import kotlinx.coroutines.suspendCancellableCoroutine

class PurchaseFlow(
    private val billingClient: GooglePlayBillingClient,
    private val activity: Activity,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper,
) : BillingResultSource {

    override suspend fun awaitBillingResult(): BillingResult = suspendCancellableCoroutine { continuation ->
        val callback = PurchaseResponseListener(
            continuation = continuation,
            responseMapper = billingResponseCodeToBillingErrorTypeMapper,
        )
        // The coroutine stays suspended until the listener resumes it. If the caller is cancelled
        // first, the wait ends with a CancellationException.
        billingClient.showBillingUi(activity, callback)
    }
}
