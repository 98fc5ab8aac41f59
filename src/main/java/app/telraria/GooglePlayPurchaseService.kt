/*
 * Turns Google Play purchase updates into domain results, sends purchases that are not yet
 * acknowledged to a backend, acknowledges and consumes them, and reports each outcome to
 * registered listeners. Billing callbacks enter through onPurchasesForSingleSkuUpdated, which maps
 * an OK response's purchases to domain purchases and hands them to processPurchases; any other
 * response code becomes one error notification. processPurchases keeps only purchased or pending
 * items and handles them one at a time from a queue, reloading each product before picking a path
 * by pending and acknowledged state. Once the queue is drained, purchases are loaded again. The
 * listener set is mutable state that every notification reads.
 */
package app.telraria

import app.billing3.GooglePlayBillingClient
import app.dalvilix.GooglePlayProductsRepository
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.Purchase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchaseProcessedListener
import de.bravivan.payment.inapppurchase.domain.ProductsRepository.ProductResult
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger.logDebug
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceResult
import de.bravivan.payment.inapppurchase.purchase.domain.model.tracking.SuccessFullInAppPurchaseEvent
import googleplay.purchase.ConsumePurchaseUseCase
import googleplay.purchase.LoadPurchasesUseCase
import googleplay.purchase.PostSubscriptionUseCase
import price.mapping.ProductPriceMapper
import purchase.mapping.GooglePurchaseMapper
import purchase.mapping.PurchaseDataMapper
import java.util.ArrayDeque
import java.util.Queue

internal class GooglePlayPurchaseService(
    private val adjustEventIdProvider: AdjustEventIdProvider,
    private val googlePlayBillingClient: GooglePlayBillingClient,
    private val googlePlayProductsRepository: GooglePlayProductsRepository,
    private val purchaseDomainModelToPurchaseDataMapper: PurchaseDataMapper,
    private val purchaseGooglePlayModelToDomainModelMapper: GooglePurchaseMapper,
    private val productToTrackingParameterMapper: ProductPriceMapper,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper,
    private val loadPurchases: LoadPurchasesUseCase,
    private val postGooglePlayConsumablePurchase: ConsumePurchaseUseCase,
    private val postGooglePlaySubscriptionPurchase: PostSubscriptionUseCase,
    private val trackEvent: TrackEventUseCase
) : PurchaseService {

    /**
     * Built with mutableSetOf, a LinkedHashSet, so registering the same listener twice keeps one
     * entry and listeners are notified in the order they were added.
     */
    override val purchaseProcessedListeners: MutableSet<PurchaseProcessedListener> = mutableSetOf()

    override suspend fun onPurchasesForSingleSkuUpdated(
        billingResult: BillingResult,
        purchases: List<com.android.billingclient.api.Purchase>
    ) {
        logDebug("Purchases updated. Billing result: ${IapLogger.getBillingResponseCodeMsg(billingResult.responseCode)}\nPurchases: $purchases")

        // On a non-OK code, the purchases list is ignored and listeners get a single error mapped
        // from the response code.
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> processPurchases(
                purchases.map {
                    purchaseGooglePlayModelToDomainModelMapper
                        .toDomainPurchase(it)
                }
            )

            else -> notifyPurchaseProcessed(
                PurchaseServiceResult.Error(
                    billingErrorType = billingResponseCodeToBillingErrorTypeMapper.map(
                        billingResult.responseCode
                    )
                )
            )
        }
    }

    override suspend fun processPurchases(
        purchases: List<Purchase>
    ): Map<Purchase, PurchaseServiceResult> {
        // Purchases in any other state are dropped here and get no entry in the returned map.
        val purchasesToProcess = purchases.filter { purchase ->
            purchase.isPurchasedOrPending
        }
        // When nothing survives the filter, the result is an empty map and loadPurchases is not
        // called, because that reload only happens when the recursion drains its queue.
        return if (purchasesToProcess.isEmpty()) emptyMap()
        else processPurchasesRecursively(
            purchases = ArrayDeque(purchasesToProcess),
            results = mutableMapOf()
        )
    }

    override fun addPurchasesProcessedListener(listener: PurchaseProcessedListener) {
        purchaseProcessedListeners.add(listener)
    }

    override fun removePurchasesProcessedListener(listener: PurchaseProcessedListener) {
        purchaseProcessedListeners.remove(listener)
    }

    /**
     * Handles one purchase per call and recurses on the same queue and result map, so the call
     * depth equals the number of queued purchases. Example: three purchases give four calls, and
     * the fourth reloads purchases and returns the filled map.
     */
    private suspend fun processPurchasesRecursively(
        purchases: Queue<Purchase>,
        results: MutableMap<Purchase, PurchaseServiceResult>
    ): Map<Purchase, PurchaseServiceResult> {
        if (purchases.isEmpty()) {
            // as last action load the purchases again
            loadPurchases()
            return results
        }
        // poll cannot return null here because the empty case returned above.
        val purchase = purchases.poll()

        logDebug("Purchase ${purchase.purchaseToken} updated. Acknowledged: ${purchase.isAcknowledged}")

        // The product is reloaded for every purchase, and its success or error decides which
        // handler builds the result.
        val result = when (val productResult = googlePlayProductsRepository.reloadProduct(purchase.productId)) {
            is ProductResult.Error -> handleProductNotFound(productResult, purchase)
            is ProductResult.Success -> handlePurchaseState(productResult, purchase)
        }

        // A null result, from an acknowledged subscription, is neither stored nor reported to
        // listeners.
        result?.let {
            results[purchase] = it
            notifyPurchaseProcessed(result)
        }

        return processPurchasesRecursively(purchases, results)
    }

    /**
     * Builds the error from the repository's error type, reports it to listeners and logs the
     * missing product id.
     */
    private fun handleProductNotFound(
        productResult: ProductResult.Error,
        purchase: Purchase
    ): PurchaseServiceResult.Error {
        val errorResult =
            PurchaseServiceResult.Error(billingErrorType = productResult.errorType)
        notifyPurchaseProcessed(errorResult)
        logDebug("Purchased product could not be found: ${purchase.productId}")

        return errorResult
    }

    private suspend fun handlePurchaseState(
        productResult: ProductResult.Success,
        purchase: Purchase
    ): PurchaseServiceResult? {
        // The checks run in this order: pending first, then acknowledged consumables, then
        // unacknowledged purchases. An acknowledged subscription matches none of them and returns
        // null, so it is skipped.
        return if (purchase.isPending) {
            logDebug("Purchase ${purchase.purchaseToken} is pending...")
            PurchaseServiceResult.Error(billingErrorType = BillingErrorType.PURCHASE_IS_PENDING)
        } else if (purchase.isAcknowledged && productResult.product is Product.Consumable) {
            logDebug("Purchase ${purchase.purchaseToken} is acknowledged... Trying to consume.")
            // consumeProduct is not a suspend function, so Success is returned right after the
            // consume request is issued, without waiting for its outcome.
            consumeProduct(product = productResult.product, purchase = purchase)

            PurchaseServiceResult.Success(product = productResult.product)
        } else if (!purchase.isAcknowledged) {
            logDebug("Purchase ${purchase.purchaseToken} is not acknowledged...")
            sendPurchaseToBackend(product = productResult.product, purchase = purchase)
        } else {
            null
        }
    }

    /**
     * Posts the purchase through the use case that matches the product type; a consumable is
     * mapped together with its product, while a subscription is mapped from the purchase alone.
     */
    private suspend fun sendPurchaseToBackend(
        product: Product,
        purchase: Purchase
    ): PurchaseServiceResult {
        logDebug("Sending purchase with token ${purchase.purchaseToken} to backend...")

        val result = when (product) {
            is Product.Consumable -> postGooglePlayConsumablePurchase.consumePurchase(
                purchaseDomainModelToPurchaseDataMapper.toConsumable(purchase, product)
            )

            is Product.Subscription -> postGooglePlaySubscriptionPurchase.postSubscription(
                purchaseDomainModelToPurchaseDataMapper.toSubscription(purchase)
            )
        }

        // Only a successful post leads to tracking, acknowledgement, notification and consumption.
        // On an error, none of these steps run, the purchase stays unacknowledged and the result
        // is API_ERROR.
        return when (result) {
            is Result.Success -> {
                val successResult = PurchaseServiceResult.Success(product = product)
                trackPurchaseSuccess(product)
                acknowledgePurchase(purchase = purchase)
                notifyPurchaseProcessed(successResult)
                // For a subscription, consumeProduct does nothing, so this step only affects
                // consumables.
                consumeProduct(product = product, purchase = purchase)

                successResult
            }

            is Result.Error -> PurchaseServiceResult.Error(
                billingErrorType = BillingErrorType.API_ERROR
            )
        }
    }

    /**
     * Sends a successful-purchase event that combines the provider's order event id with price
     * parameters mapped from the product.
     */
    private fun trackPurchaseSuccess(product: Product) {
        val parameters = productToTrackingParameterMapper.map(product)
        trackEvent(
            SuccessFullInAppPurchaseEvent(
                orderId = adjustEventIdProvider.orderEventId,
                productPriceParameters = parameters
            )
        )
    }

    /**
     * Only this step is suspending and awaited here, so acknowledgement finishes before listeners
     * are notified.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        googlePlayBillingClient.tryToAcknowledgePurchase(purchase.purchaseToken)
    }

    /**
     * Does nothing for subscriptions, which are not consumed.
     */
    private fun consumeProduct(product: Product, purchase: Purchase) {
        if (product is Product.Consumable) {
            googlePlayBillingClient.tryToConsumePurchase(purchase.purchaseToken)
        }
    }

    /**
     * Listeners run synchronously, one after another, on the caller's coroutine.
     */
    private fun notifyPurchaseProcessed(result: PurchaseServiceResult) {
        purchaseProcessedListeners.forEach { listener -> listener.onPurchaseProcessed(result) }
    }
}
