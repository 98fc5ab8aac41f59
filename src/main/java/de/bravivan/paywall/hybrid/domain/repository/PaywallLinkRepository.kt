/*
 * Abstracts fetching a paywall link for an origin, partner chiffre and product target, returning a
 * WebLink result.
 */
package de.bravivan.paywall.hybrid.domain.repository

import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.models.Result
import de.bravivan.paywall.hybrid.domain.model.WebLink

interface PaywallLinkRepository {

    suspend fun getPaywallLink(
        origin: String,
        partnerChiffre: String,
        target: PaywallProductTarget
    ): Result<WebLink>
}
