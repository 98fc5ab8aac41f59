/*
 * Abstracts loading the product offer, returning the domain ProductOffer wrapped in the core
 * Result type.
 */
package de.bravivan.payment.productoffer.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductOffer

interface ProductOfferRepository {
    suspend fun loadProductOffer(): Result<ProductOffer>
}
