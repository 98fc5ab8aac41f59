/*
 * Loads the product offer for the Google Play store through ProductOfferApi and turns the API's
 * two outcomes into the app's Result type. A successful response goes through the injected mapper
 * to become a ProductOffer; a failure passes its throwable on as Result.Error.
 */
package app.di.productoffer

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import de.bravivan.payment.productoffer.data.remote.api.ProductOfferApi

class ProductOfferRemoteDataSourceImpl(
    private val productOfferApi: ProductOfferApi,
    private val resultMapper: Mapper<ProductOfferResponse, ProductOffer>
) : ProductOfferRemoteDataSource {

    override suspend fun loadProductOffer(): Result<ProductOffer> {
        val store = productOfferApi.getProductOffer(
            "GOOGLE_PLAY"
        )

        // The when has no else branch because it is used as an expression over ApiResult's two
        // cases, which the compiler requires to be exhaustive.
        return when (store) {
            is ApiResult.Success -> toResult(store.entity)
            is ApiResult.Failure -> Result.Error(store.throwable)
        }
    }

    private fun toResult(result: ProductOfferResponse): Result<ProductOffer> {
        val offerResult = resultMapper.map(result)

        return Result.Success(offerResult)
    }
}
