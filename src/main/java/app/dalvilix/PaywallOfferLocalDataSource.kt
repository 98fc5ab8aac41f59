/*
 * Keeps at most one paywall offer in memory with the time it was stored, and serves it only while
 * fresh. cacheOffer stamps the offer with the current time, loadPaywallOffer checks that stamp
 * against a cache duration fetched on each check, and reset empties the cache.
 */
package app.dalvilix

import app.billing4.CacheTimeProvider
import app.time2.TimeSource
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.inapppurchase.domain.model.PaywallOfferResult
import reset.Resettable

class PaywallOfferLocalDataSource(
    private val timeProvider: TimeSource,
    private val cacheTimeProvider: CacheTimeProvider
) : Resettable {

    private var cachedOffer: CacheState = CacheState.EmptyCacheState

    suspend fun loadPaywallOffer(): PaywallOfferResult {
        val currentTime = timeProvider.getCurrentMillis()
        // Copying the field into a local lets the smart cast to Cached hold in the later branches.
        val cacheState = cachedOffer

        return when {
            cacheState !is CacheState.Cached -> PaywallOfferResult.NotAvailable
            // Stale when stored time plus duration is strictly below now: stored at 1000 with
            // duration 500, it is served at 1500 and NotAvailable from 1501.
            cacheState.isExpired(currentTime) -> PaywallOfferResult.NotAvailable
            else -> PaywallOfferResult.Success(cacheState.paywallOffer)
        }
    }

    fun cacheOffer(paywallOffer: PaywallOffer) {
        val currentTime = timeProvider.getCurrentMillis()
        cachedOffer = CacheState.Cached(paywallOffer, currentTime)
    }

    private suspend fun CacheState.Cached.isExpired(currentTime: Long): Boolean {
        val cacheTime = cacheTimeProvider.getTime()

        return (creationTime + cacheTime) < currentTime
    }

    override fun reset() {
        cachedOffer = CacheState.EmptyCacheState
    }

    private sealed class CacheState {

        object EmptyCacheState : CacheState()

        data class Cached(val paywallOffer: PaywallOffer, val creationTime: Long) :
            CacheState()
    }
}
