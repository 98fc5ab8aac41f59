/*
 * Exposes existing product offer objects under their abstract types. The remote data source
 * implementation is returned as ProductOfferRemoteDataSource and ProductOfferMapper as a generic
 * Mapper. Both are passed through unchanged, with no new instances created here.
 */
package app.productoffer.di

import app.di.productoffer.ProductOfferRemoteDataSource
import app.di.productoffer.ProductOfferRemoteDataSourceImpl
import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import productoffer.mapper.ProductOfferMapper

class ProductOfferMapperModule {

    fun provideRemoteDataSource(
        remoteDataSourceV2: ProductOfferRemoteDataSourceImpl
    ): ProductOfferRemoteDataSource = remoteDataSourceV2

    fun provideProductOfferMapper(
        productOfferResponseToProductOfferMapper: ProductOfferMapper
    ): Mapper<ProductOfferResponse, ProductOffer> = productOfferResponseToProductOfferMapper
}
