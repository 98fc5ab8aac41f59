/*
 * Stores the in-app paywall offer in an injected PaywallOfferHolder. Reads and writes go straight
 * to the holder's paywallOffer property, so the getter returns whatever was last stored by this
 * repository or by other code sharing that holder.
 */
package payment2

import app.factory2.PaywallOfferHolder
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository

class PaywallOfferIapRepositoryImpl(
    private val paywallOfferIapLocalDataSource: PaywallOfferHolder
) : PaywallOfferIapRepository {
    override fun getInAppPaywallOffer(): PaywallOffer.InApp =
        paywallOfferIapLocalDataSource.paywallOffer

    override fun setInAppPaywallOffer(inAppPaywallOffer: PaywallOffer.InApp) {
        paywallOfferIapLocalDataSource.paywallOffer = inAppPaywallOffer
    }
}
