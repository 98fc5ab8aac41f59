/*
 * Builds the ProductOfferApi implementation from the supplied Retrofit instance through
 * Retrofit.create.
 */
package app.productoffer.di

import de.bravivan.payment.productoffer.data.remote.api.ProductOfferApi
import retrofit2.Retrofit

class ProductOfferApiModule {

    fun createProductOfferApi(retrofit: Retrofit): ProductOfferApi = retrofit.create(ProductOfferApi::class.java)
}
