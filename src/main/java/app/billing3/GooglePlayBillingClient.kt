/*
 * Wraps a billing client that is built with alternative-billing-only and pending purchases
 * enabled, and turns its results into suspend functions that return sealed result types. Product
 * and purchase queries ask once for subscriptions and once for one-time products, then join both
 * answers, and a subscription failure takes precedence. A purchase stores a listener under its
 * product id, then launches the billing flow. The answer comes back either straight from a failed
 * launch or through onPurchasesUpdated, and it resumes the suspended caller. The listener map is
 * the state shared by purchase, launchPurchaseFlow, onPurchasesUpdated and reset.
 */
package app.billing3

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.ConsumeParams
import app.billing.CreateAlternativeBillingOnlyReportingDetailsResult
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.QueryPurchasesParams
import app.flow.ControlFlows
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.billing4.BillingFlowParamsFactory
import app.billing4.QueryProductDetailsParamsFactory
import reset.Resettable

/**
 * Wrapper on top of Google's [BillingClient].
 * Returns data wrapped in appropriate contract classes.
 */
public class GooglePlayBillingClient(
    private val billingFlowParamsFactory: BillingFlowParamsFactory,
    private val coroutineScope: CoroutineScope,
    private val productDetailsParamsFactory: QueryProductDetailsParamsFactory,
    private val dispatcherProvider: ControlFlows,
    billingClientBuilder: BillingClient.Builder
) : PurchasesUpdatedListener, Resettable {

    /**
     * Every billing call goes through this wrapper. It is created in init because it needs the
     * client that has this object set as its listener.
     */
    private val billingClientWrapper: GoogleBillingClientWrapper
    /**
     * Waiting purchase callbacks keyed by product id, one per id. A later entry for the same id
     * replaces the earlier one.
     */
    private val purchaseListeners = mutableMapOf<String, PurchaseListener>()

    init {
        // Sets this object as the purchase update listener, so the outcome of every launched flow
        // arrives in onPurchasesUpdated.
        val builder = billingClientBuilder
            .setListener(this)
            .enableAlternativeBillingOnly()
            .enablePendingPurchases()
            .build()

        billingClientWrapper = GoogleBillingClientWrapper(builder, dispatcherProvider)
    }

    /**
     * Builds a result locally when no billing call is made, as when purchase refuses a product
     * that has no offers.
     */
    private fun createBillingResult(debugMessage: String, responseCode: Int): BillingResult =
        BillingResult.newBuilder()
            .setDebugMessage(debugMessage)
            .setResponseCode(responseCode)
            .build()

    private fun launchPurchaseFlow(
        activity: Activity,
        productId: String,
        billingFlowParams: BillingFlowParams,
        listener: PurchaseListener
    ) {

        // The listener is stored before the launch, so an update delivered while the flow is
        // launching still finds it.
        purchaseListeners[productId] = listener

        val result = billingClientWrapper.launchBillingFlow(
            activity,
            billingFlowParams
        )

        // A launch that is not OK may bring no purchase update, so the caller is answered here to
        // let the suspended purchase resume; its listener is dropped, as the billing library may
        // still report the failed launch as a purchase update, which must not answer it twice.
        if (result.responseCode != BillingResponseCode.OK) {
            purchaseListeners.remove(productId)?.onResult(PurchaseListener.Result(result, emptyList()))
        }
    }

    /**
     * Two successes give their purchases joined, first then second. Otherwise an error in first
     * wins, even when second also failed; if first succeeded, the error in second is returned.
     */
    private fun mergePurchaseQueryResults(
        first: PurchaseQueryResult,
        second: PurchaseQueryResult
    ): PurchaseQueryResult = when {
        first is PurchaseQueryResult.Success
                && second is PurchaseQueryResult.Success
        -> first.mergeWith(second)
        first is PurchaseQueryResult.Error -> first
        else -> second
    }

    private suspend fun queryProducts(
        subsParams: QueryProductDetailsParams,
        inAppParams: QueryProductDetailsParams
    ): ProductQueryResult {
        // Both queries run one after the other before either is checked. If both fail, the
        // subscription response code is the one reported.
        val subs = billingClientWrapper.queryProductDetails(subsParams)
        val inApp = billingClientWrapper.queryProductDetails(inAppParams)

        if (!subs.billingResult.isSuccess) {
            return ProductQueryResult.Error(subs.billingResult.responseCode)
        }

        if (!inApp.billingResult.isSuccess) {
            return ProductQueryResult.Error(inApp.billingResult.responseCode)
        }

        // A null product list counts as empty. Subscription details come before one-time product
        // details.
        return ProductQueryResult.Success(
            subs.productDetailsList.orEmpty() + inApp.productDetailsList.orEmpty()
        )
    }

    /**
     * When the subscription query fails, its error is returned and the one-time query is never
     * made.
     */
    suspend fun queryPurchases(): PurchaseQueryResult {
        val subs = queryTypedPurchases(ProductType.SUBS)

        if (subs is PurchaseQueryResult.Error) return subs

        val inApp = queryTypedPurchases(ProductType.INAPP)
        // Here subs is a Success, so the result is either the joined list or the one-time query's
        // error.
        return mergePurchaseQueryResults(subs, inApp)
    }

    private suspend fun queryTypedPurchases(productType: String): PurchaseQueryResult {
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        val result = billingClientWrapper.queryPurchasesAsync(queryParams)

        return when (result.billingResult.isSuccess) {
            true -> PurchaseQueryResult.Success(
                purchases = result.purchasesList
            )
            false -> PurchaseQueryResult.Error(
                result.billingResult.responseCode
            )
        }
    }

    /**
     * A product is buyable only with an offer of its own type. A one-time product needs its
     * one-time offer, and a subscription needs a non-empty offer list. Any other product type
     * gives false.
     */
    private fun hasOfferDetails(productDetails: ProductDetails): Boolean =
        when (productDetails.productType) {
            ProductType.INAPP -> productDetails.oneTimePurchaseOfferDetails != null
            ProductType.SUBS -> !productDetails.subscriptionOfferDetails.isNullOrEmpty()
            else -> false
        }

    private val BillingResult.isSuccess: Boolean
        get() = responseCode == BillingResponseCode.OK

    /**
     * The billing library calls this with the outcome of a flow. When purchases are present, each
     * waiting product id gets only the purchases that list it, which may be an empty list. When
     * there are none, such as after a cancel, every waiting listener gets the bare result.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (!purchases.isNullOrEmpty()) {
            purchaseListeners.keys.forEach { sku ->
                val purchasesForSku = mutableListOf<Purchase>()
                // Matches on the purchase's product list, so a purchase that covers several
                // products is handed to each of those ids that is waiting.
                purchases.forEach { purchase ->
                    if (purchase.products.contains(sku)) {
                        purchasesForSku.add(purchase)
                    }
                }
                purchaseListeners[sku]?.onResult(
                    PurchaseListener.Result(
                        billingResult,
                        purchasesForSku
                    )
                )
                // Removed once answered, so its continuation is resumed only once.
                purchaseListeners.remove(sku)
            }
        } else {
            purchaseListeners.forEach {
                it.value.onResult(PurchaseListener.Result(billingResult, emptyList()))
            }
            // Cleared after the loop so that no listener is answered a second time by a later
            // update.
            purchaseListeners.clear()
        }
    }

    public suspend fun createAlternativeBillingOnlyReportingDetails(): CreateAlternativeBillingOnlyReportingDetailsResult =
        billingClientWrapper.createAlternativeBillingOnlyReportingDetails()

    /**
     * If successful,
     * returns [ProductQueryResult.Success] with a list of products and their details,
     * otherwise [ProductQueryResult.Error].
     */
    public suspend fun queryProductDetails(
        productIds: List<String>
    ): ProductQueryResult {
        IapLogger.logDebug("trying to retrieve products: $productIds")
        // The same ids are sent in both queries, each built for one product type, so each id is
        // looked up both as a subscription and as a one-time product.
        return queryProducts(
            subsParams = productDetailsParamsFactory.buildQueryProductDetailsParams(
                productIds = productIds,
                ProductType.SUBS
            ),
            inAppParams = productDetailsParamsFactory.buildQueryProductDetailsParams(
                productIds = productIds,
                ProductType.INAPP
            )
        )
    }

    /**
     * Returns a list of currently holding purchases or an error code.
     */
    public suspend fun fetchPurchases(): PurchaseQueryResult = queryPurchases()

    /**
     * Reports whether alternative billing only is available, and passes the library's result on
     * unchanged.
     */
    public suspend fun getConnectionResult(): BillingResult {
        return billingClientWrapper.isAlternativeBillingOnlyAvailable()
    }

    /**
     * Result of querying the existing purchases from Play Store.
     */
    public sealed class PurchaseQueryResult {
        public data class Success(
            public val purchases: List<Purchase>
        ) : PurchaseQueryResult() {

            /**
             * Joins by plain concatenation, keeping order. A purchase present in both lists is not
             * removed twice over; it appears twice.
             */
            fun mergeWith(result: Success) = Success(
                purchases = purchases + result.purchases
            )
        }

        /**
         * Holds the billing library's response code for the query that failed.
         */
        public data class Error(val responseCode: Int) : PurchaseQueryResult()
    }

    /**
     * Result of querying the products available for sale from Play Store,
     * subscriptions as well as one-time purchases.
     */
    public sealed class ProductQueryResult {
        public data class Success(public val productDetails: List<ProductDetails>) :
            ProductQueryResult()

        public data class Error(val responseCode: Int) : ProductQueryResult()
    }

    /**
     * Listens to purchasing actions, which may contain updated purchases or error result.
     */
    public fun interface PurchaseListener {
        /**
         * purchasesForSku holds only the purchases that list the product id the listener was
         * waiting for. It is empty for failures and for products with no matching purchase.
         */
        public data class Result(
            val billingResult: BillingResult,
            val purchasesForSku: List<Purchase>
        )

        public fun onResult(result: Result)
    }

    /**
     * Suspends until the stored listener is answered, either by a failed launch or by a purchase
     * update.
     */
    public suspend fun purchase(activity: Activity, productDetails: ProductDetails): PurchaseListener.Result {
        // A product without an offer of its type returns ERROR at once, and no flow is launched.
        if (!hasOfferDetails(productDetails)) {
            return PurchaseListener.Result(
                createBillingResult(
                    debugMessage = "Product has no subscription offer details! Therefore purchase " +
                            "cannot continue.",
                    responseCode = BillingResponseCode.ERROR
                ),
                purchasesForSku = emptyList()
            )
        }

        val skuId = productDetails.productId
        IapLogger.logDebug("Triggering purchase for product $skuId")

        val billingFlowParams = billingFlowParamsFactory.createFlowParams(productDetails)

        // The continuation is resumed only through the listener. Until launchPurchaseFlow or
        // onPurchasesUpdated answers it, the caller stays suspended.
        return suspendCoroutine { continuation ->
            launchPurchaseFlow(
                activity,
                skuId,
                billingFlowParams,
                listener = object : PurchaseListener {
                    override fun onResult(result: PurchaseListener.Result) {
                        continuation.resume(result)
                    }
                }
            )
        }
    }

    /**
     * Shows the library's alternative-billing-only information dialog and returns its result
     * unchanged. The outcome of the user's choice goes to the given listener.
     */
    fun showBillingUi(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener): BillingResult {
        return billingClientWrapper.showAlternativeBillingOnlyInformationDialog(activity, listener)
    }

    /**
     * Acknowledges the purchase and logs the acknowledgement result.
     */
    public suspend fun tryToAcknowledgePurchase(purchaseToken: String) {
        // Suspends until the acknowledgement returns. Its response code is only logged, so a
        // failed acknowledgement raises nothing for the caller.
        billingClientWrapper.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        ).apply {
            IapLogger.logDebug("Acknowledgement done", responseCode)
        }
    }

    override fun reset() {
        // Drops the waiting listeners without answering them, so any purchase still suspended is
        // not resumed by this object.
        purchaseListeners.clear()
    }

    /**
     * Consumes the purchase in the background and logs the consuming result.
     */
    public fun tryToConsumePurchase(purchaseToken: String) {
        // Runs detached on the given scope with the context from progressFlow, so this method
        // returns before consumption finishes. The result is only logged.
        coroutineScope.launch(context = dispatcherProvider.progressFlow()) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

            val response = billingClientWrapper.consumePurchase(consumeParams)

            IapLogger.logDebug(
                message = "Consuming done for purchase $purchaseToken",
                responseCode = response.billingResult.responseCode
            )
        }
    }
}
