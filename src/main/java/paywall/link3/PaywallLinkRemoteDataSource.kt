/*
 * Declares a suspending lookup of a paywall web link for a paywall id, UI language and product
 * target, reporting success or error through Result.
 */
package paywall.link3

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.models.Result
import de.bravivan.paywall.hybrid.domain.model.WebLink

interface PaywallLinkRemoteDataSource {
    suspend fun getPaywallLink(
        paywallId: String,
        uiLanguage: String,
        productTarget: PaywallProductTarget
    ): Result<WebLink>
}
