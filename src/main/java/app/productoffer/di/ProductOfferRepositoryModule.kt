/*
 * Creates the product offer repository implementation around the given remote data source and
 * returns it typed as the domain repository interface.
 */
package app.productoffer.di

import app.di.productoffer.ProductOfferRemoteDataSource
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository
import productoffer.data.ProductOfferRepositoryImpl

class ProductOfferRepositoryModule {

    fun provideProductOfferRepository(
        productOfferRemoteDataSource: ProductOfferRemoteDataSource
    ): ProductOfferRepository = ProductOfferRepositoryImpl(productOfferRemoteDataSource)
}
