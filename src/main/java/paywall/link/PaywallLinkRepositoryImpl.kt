/*
 * Implements the paywall link repository by passing the trigger, origin and product target
 * straight to the remote data source and returning its Result unchanged, with no caching or
 * mapping.
 */
package paywall.link

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.models.Result
import de.bravivan.paywall.hybrid.domain.model.WebLink
import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository
import paywall.link3.PaywallLinkRemoteDataSource

class PaywallLinkRepositoryImpl(
    private val paywallLinkRemoteDataSource: PaywallLinkRemoteDataSource,
) : PaywallLinkRepository {
    override suspend fun getPaywallLink(
        trigger: String,
        origin: String,
        target: PaywallProductTarget,
    ): Result<WebLink> = paywallLinkRemoteDataSource.getPaywallLink(trigger, origin, target)
}
