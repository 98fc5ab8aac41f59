/*
 * Queries purchases from the billing client, maps the answer into a domain Result (a success
 * carrying mapped purchases, or an error carrying a mapped error type), caches it and pushes it to
 * the registered listeners. Adding a listener with loadIfNeeded either replays the cached result
 * to that listener alone or launches an asynchronous load that later notifies every listener. The
 * suspending load does the same work in the caller's coroutine and also returns the result.
 * Posting consumables and subscriptions only forwards to the remote data source and leaves the
 * cache and listeners untouched.
 */
package app.telraria

import app.billing3.GooglePlayBillingClient
import app.purchase.remote.GooglePlayPostPurchaseRemoteDataSource
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import de.bravivan.payment.inapppurchase.purchase.domain.PurchasesRepository
import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import purchase.mapping.GooglePurchaseMapper

class GooglePlayPurchasesRepository(
    private val coroutineScope: CoroutineScope,
    private val googlePlayBillingClient: GooglePlayBillingClient,
    private val purchaseGooglePlayModelToDomainModelMapper: GooglePurchaseMapper,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper,
    private val googlePlayPostPurchaseRemoteDataSource: GooglePlayPostPurchaseRemoteDataSource,
) : PurchasesRepository {

    /**
     * An error result is cached as well, so later listeners get the error replayed instead of a
     * new query until reset or the next load.
     */
    private sealed class CacheState {
        data class Cached(val result: Result) : CacheState()
        data object NotCached : CacheState()
    }

    // Linked hash set to guarantee insertion order on onPurchasesUpdated callback
    private val listeners = LinkedHashSet<PurchasesRepositoryUpdatedListener>()

    /**
     * Starts as NotCached and returns to it after reset.
     */
    private var cacheState: CacheState = CacheState.NotCached

    /**
     * Returns at once; the launched coroutine queries, stores the result in the cache, then
     * broadcasts it to every listener registered at that moment.
     */
    private fun loadPurchases() {
        coroutineScope.launch {
            val queryPurchasesResult = googlePlayBillingClient.queryPurchases()

            val billingResult = queryPurchasesResult.mapToBillingResult()

            cacheState = CacheState.Cached(billingResult)

            notifyListener(null, billingResult)
        }
    }

    private fun GooglePlayBillingClient.PurchaseQueryResult.mapToBillingResult(): Result =
        when (this) {
            is GooglePlayBillingClient.PurchaseQueryResult.Success -> mapSuccessResult()
            is GooglePlayBillingClient.PurchaseQueryResult.Error -> mapErrorResult()
        }

    private fun GooglePlayBillingClient.PurchaseQueryResult.Error.mapErrorResult(): Result.Error =
        Result.Error(
            errorType = billingResponseCodeToBillingErrorTypeMapper.map(this.responseCode),
        )

    private fun GooglePlayBillingClient.PurchaseQueryResult.Success.mapSuccessResult(): Result.Success =
        Result.Success(
            this.purchases.map { purchaseGooglePlayModelToDomainModelMapper.toDomainPurchase(it) },
        )

    /**
     * With loadIfNeeded false the listener is only registered and hears nothing until some other
     * call loads purchases.
     */
    override fun addPurchasesUpdatedListener(
        listener: PurchasesRepositoryUpdatedListener,
        loadIfNeeded: Boolean,
    ) {
        // Added before any load is launched, so the load's broadcast already includes it; adding
        // the same listener again leaves the set and its position unchanged.
        listeners.add(listener)

        if (loadIfNeeded) {
            when (val state = cacheState) {
                is CacheState.Cached -> {
                    // Only the new listener is called, synchronously, with the cached result; the
                    // others are not notified again.
                    listener.onPurchasesUpdated(state.result)
                }
                is CacheState.NotCached -> loadPurchases()
            }
        }
    }

    override fun removePurchasesUpdatedListener(listener: PurchasesRepositoryUpdatedListener) {
        listeners.remove(listener)
    }

    /**
     * A non-null explicit listener is called first, then each registered listener in the order it
     * was added.
     */
    private fun notifyListener(
        listener: PurchasesRepositoryUpdatedListener?,
        billingResult: Result,
    ) {
        listener?.onPurchasesUpdated(billingResult)

        listeners.forEach {
            it.onPurchasesUpdated(billingResult)
        }
    }

    /**
     * Forwards to the remote data source and returns its result unchanged.
     */
    suspend fun consumePurchase(consumablePurchase: PurchaseData.Consumable): de.bravivan.core.models.Result<Unit> =
        googlePlayPostPurchaseRemoteDataSource.postConsumablePurchase(consumablePurchase)

    suspend fun acknowledgeSubscription(subscriptionPurchase: PurchaseData.Subscription): de.bravivan.core.models.Result<Unit> =
        googlePlayPostPurchaseRemoteDataSource.postSubscriptionPurchase(subscriptionPurchase)

    /**
     * Listeners are notified before the result is returned, so a caller that is also a registered
     * listener sees it twice.
     */
    override suspend fun loadPurchasesSuspend(): @JvmSuppressWildcards Result {
        val queryPurchasesResult = googlePlayBillingClient.queryPurchases()

        val billingResult = queryPurchasesResult.mapToBillingResult()

        cacheState = CacheState.Cached(billingResult)

        notifyListener(null, billingResult)

        return billingResult
    }

    /**
     * After this, the next addPurchasesUpdatedListener call with loadIfNeeded set triggers a fresh
     * query.
     */
    override fun reset() {
        listeners.clear()
        cacheState = CacheState.NotCached
    }
}
