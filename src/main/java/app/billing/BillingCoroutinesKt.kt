package app.billing

import com.android.billingclient.api.c_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.i_2
import kotlinx.coroutines.CompletableDeferred

/**
 * Each wrapper turns a callback into a suspend call; it suspends until the callback fires and
 * never times out.
 */
suspend fun c_2.acknowledgePurchase(acknowledgePurchaseParams: AcknowledgePurchaseParams): f_2 =
    CompletableDeferred<f_2>().also { deferred -> this.a(acknowledgePurchaseParams) { deferred.complete(it) } }.await()

/**
 * Both callback arguments are kept together so the caller sees the token with its result.
 */
suspend fun c_2.consumePurchase(params: ConsumeParams): ConsumeResult =
    CompletableDeferred<ConsumeResult>().also { deferred -> this.b(params) { billingResult, purchaseToken -> deferred.complete(ConsumeResult(billingResult, purchaseToken)) } }.await()

suspend fun c_2.createAlternativeBillingOnlyReportingDetails(): CreateAlternativeBillingOnlyReportingDetailsResult =
    CompletableDeferred<CreateAlternativeBillingOnlyReportingDetailsResult>().also { deferred ->
        this.c { billingResult, details ->
            deferred.complete(CreateAlternativeBillingOnlyReportingDetailsResult(billingResult, details))
        }
    }.await()

/**
 * Resumes on the first callback only; later completions of the same deferred are ignored.
 */
suspend fun c_2.startConnection(): f_2 =
    CompletableDeferred<f_2>().also { deferred -> this.d { deferred.complete(it) } }.await()

/**
 * The list is passed through as given and may be null.
 */
suspend fun c_2.queryProductDetails(params: i_2): ProductDetailsResult =
    CompletableDeferred<ProductDetailsResult>().also { deferred -> this.h(params) { billingResult, productDetailsList -> deferred.complete(ProductDetailsResult(billingResult, productDetailsList)) } }.await()

suspend fun c_2.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    CompletableDeferred<PurchasesResult>().also { deferred -> this.i(params) { billingResult, purchasesList -> deferred.complete(PurchasesResult(billingResult, purchasesList))} }.await()
