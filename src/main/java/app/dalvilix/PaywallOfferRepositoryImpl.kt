/*
 * Implements PaywallOfferRepository by handing each call to a PaywallOfferLocalDataSource, so
 * saved offers live only in its in-memory cache and follow its expiry and reset rules.
 */
package app.dalvilix

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.inapppurchase.domain.model.PaywallOfferResult
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository

class PaywallOfferRepositoryImpl(
    private val paywallOfferLocalDataSource: PaywallOfferLocalDataSource,
) : PaywallOfferRepository {
    override suspend fun getPaywallOffer(): PaywallOfferResult {
        return paywallOfferLocalDataSource.loadPaywallOffer()
    }

    override fun reset() {
        paywallOfferLocalDataSource.reset()
    }

    /**
     * Saving replaces any earlier offer and restarts its expiry time.
     */
    override fun savePaywallOffer(paywallOffer: PaywallOffer) {
        paywallOfferLocalDataSource.cacheOffer(paywallOffer)
    }
}
