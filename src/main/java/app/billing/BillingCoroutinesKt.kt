/*
 * Turns the billing client's callback-based calls into suspend functions. Each one creates a
 * CompletableDeferred, starts the client call with a listener that completes it, and then suspends
 * in await until that listener fires. Callbacks that deliver two values are packed into the small
 * result data classes alongside, so each caller gets one return value.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred

/**
 * The acknowledgement outcome arrives only as a BillingResult, so it is returned as is with no
 * wrapper.
 */
suspend fun BillingClient.acknowledgePurchase(acknowledgePurchaseParams: AcknowledgePurchaseParams): BillingResult =
    CompletableDeferred<BillingResult>().also { deferred -> this.acknowledgePurchase(acknowledgePurchaseParams) { deferred.complete(it) } }.await()

/**
 * The purchase token from the callback may be null and is passed through unchanged.
 */
suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    CompletableDeferred<ConsumeResult>().also { deferred -> this.consumeAsync(params) { billingResult, purchaseToken -> deferred.complete(ConsumeResult(billingResult, purchaseToken)) } }.await()

suspend fun BillingClient.createAlternativeBillingOnlyReportingDetails(): CreateAlternativeBillingOnlyReportingDetailsResult =
    CompletableDeferred<CreateAlternativeBillingOnlyReportingDetailsResult>().also { deferred ->
        this.createAlternativeBillingOnlyReportingDetailsAsync { billingResult, details ->
            deferred.complete(CreateAlternativeBillingOnlyReportingDetailsResult(billingResult, details))
        }
    }.await()

/**
 * Only the setup-finished callback resumes the caller. The disconnect callback is left empty, so a
 * later disconnection is not reported through this function.
 */
suspend fun BillingClient.startConnection(): BillingResult =
    CompletableDeferred<BillingResult>().also { deferred -> this.startConnection(object : BillingClientStateListener { override fun onBillingSetupFinished(billingResult: BillingResult) { deferred.complete(billingResult) }; override fun onBillingServiceDisconnected() {} }) }.await()

/**
 * The details list is kept nullable, exactly as the callback hands it over.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    CompletableDeferred<ProductDetailsResult>().also { deferred -> this.queryProductDetailsAsync(params) { billingResult, productDetailsList -> deferred.complete(ProductDetailsResult(billingResult, productDetailsList)) } }.await()

/**
 * This shares the member's name but takes only the params. The inner call with a trailing lambda
 * resolves to the client's own listener-taking method, not back to this extension.
 */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    CompletableDeferred<PurchasesResult>().also { deferred -> this.queryPurchasesAsync(params) { billingResult, purchasesList -> deferred.complete(PurchasesResult(billingResult, purchasesList))} }.await()

/**
 * Whether alternative billing only can be used for this user, as the client's availability
 * callback reports it.
 */
suspend fun BillingClient.isAlternativeBillingOnlyAvailable(): BillingResult =
    CompletableDeferred<BillingResult>().also { deferred -> this.isAlternativeBillingOnlyAvailableAsync { deferred.complete(it) } }.await()
