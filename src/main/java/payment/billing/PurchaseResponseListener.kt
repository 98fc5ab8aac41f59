/*
 * Receives the billing dialog response and resumes the waiting coroutine with a mapped
 * BillingResult. The continuation and the mapper are held only through weak references. If the
 * continuation is gone, the response is dropped. After resuming, both references are cleared.
 */
package payment.billing

import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import kotlinx.coroutines.CancellableContinuation
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

class PurchaseResponseListener(
    continuation: CancellableContinuation<BillingResult>,
    responseMapper: BillingResponseCodeToBillingErrorTypeMapper,
) : AlternativeBillingOnlyInformationDialogListener {

    private val continuationRef: WeakReference<CancellableContinuation<BillingResult>> = WeakReference(continuation)
    private val mapperRef: WeakReference<BillingResponseCodeToBillingErrorTypeMapper> = WeakReference(responseMapper)

    override fun onAlternativeBillingOnlyInformationDialogResponse(response: com.android.billingclient.api.BillingResult) {
        val continuation = continuationRef.get() ?: return
        continuation.resume(response.responseCode.toBillingResult())
        // After clearing, a second callback finds a null continuation at the check above and
        // returns, so the continuation is never resumed twice.
        clearReferences()
    }

    private fun Int.toBillingResult(): BillingResult {
        val mapper = mapperRef.get() ?: return BillingResult.AllowedError("Response mapper does not exist anymore")

        // Service disconnected, user canceled, service or billing unavailable, developer and network errors are fatal
        return when (this) {
            // For example, code 0 gives Ok, and code 3 gives FatalError with the mapper's text.
            // Code 4 is not in the fatal list, so it gives AllowedError with the mapper's text.
            0 -> BillingResult.Ok
            -1, 1, 2, 3, 5, 12 -> BillingResult.FatalError(mapper.map(this).toString())
            else -> BillingResult.AllowedError(mapper.map(this).toString())
        }
    }

    private fun clearReferences() {
        continuationRef.clear()
        mapperRef.clear()
    }
}
