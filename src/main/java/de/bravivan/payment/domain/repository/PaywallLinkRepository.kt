/*
 * Declares a suspending lookup of a paywall WebLink from an id, a redirect target and a product
 * type, wrapped in Result.
 */
package de.bravivan.payment.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.model.WebLink

interface PaywallLinkRepository {
    suspend fun getPaywallLink(
        telraRiaId: String,
        redirectTo: String,
        productType: ProductType
    ): Result<WebLink>
}
