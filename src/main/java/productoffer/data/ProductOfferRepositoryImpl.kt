/*
 * Implements the product offer repository by passing each load straight to the remote data source
 * and returning its Result as is, without caching or mapping.
 */
package productoffer.data

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository
import app.di.productoffer.ProductOfferRemoteDataSource

class ProductOfferRepositoryImpl(private val productOfferRemoteDataSource: ProductOfferRemoteDataSource) : ProductOfferRepository {
    override suspend fun loadProductOffer(): Result<out ProductOffer> {
        return productOfferRemoteDataSource.loadProductOffer()
    }
}
