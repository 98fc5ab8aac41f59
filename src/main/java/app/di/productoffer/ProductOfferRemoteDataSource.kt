/*
 * Declares a suspending load of a ProductOffer wrapped in Result.
 */
package app.di.productoffer

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductOffer

interface ProductOfferRemoteDataSource {
    suspend fun loadProductOffer(): Result<ProductOffer>
}
