package app.purchase.remote

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi
import de.bravivan.payment.inapppurchase.purchase.data.model.ProductPurchaseRequest
import de.bravivan.payment.inapppurchase.purchase.data.model.SubscriptionPurchaseRequest
import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A Google Play purchase is reported to the backend: a product with its price, a subscription with its token only. */
class GooglePlayPostPurchaseRemoteDataSourceTest {

    /**
     * Every posted request, in call order.
     */
    private val posted = mutableListOf<Any>()
    private var answer: ApiResult<Unit, ApiError> = ApiResult.Success(Unit)
    private val dataSource = GooglePlayPostPurchaseRemoteDataSource(object : GooglePlayPurchaseApi {
        // Both endpoints return the same answer, so one setting covers both kinds of purchase.
        override suspend fun postGooglePlaySubscriptionPurchase(subscriptionPurchaseRequest: SubscriptionPurchaseRequest) =
            answer.also { posted += subscriptionPurchaseRequest }
        override suspend fun postGooglePlayConsumablePurchase(productPurchaseRequest: ProductPurchaseRequest) =
            answer.also { posted += productPurchaseRequest }
    })

    @Test
    fun eachPurchaseIsPostedWithItsOwnFields() = runBlocking {
        // The price is passed on unchanged as an integer, together with its currency code.
        assertEquals(Result.Success(Unit), dataSource.postConsumablePurchase(PurchaseData.Consumable("credits10", "t1", 4_990_000, "EUR")))
        assertEquals(Result.Success(Unit), dataSource.postSubscriptionPurchase(PurchaseData.Subscription("premium3m", "t2")))

        // A subscription request carries only the product id and token, with no price or currency.
        assertEquals(listOf(ProductPurchaseRequest("credits10", "t1", 4_990_000, "EUR"), SubscriptionPurchaseRequest("premium3m", "t2")), posted)
    }

    @Test
    fun anyFailedPostIsAnError() = runBlocking {
        answer = ApiResult.Failure.NetworkError(IOException("offline"))
        assertTrue(dataSource.postConsumablePurchase(PurchaseData.Consumable("credits10", "t1", 1, "EUR")) is Result.Error)

        // A failure with no payload is an error, just like a network failure.
        answer = ApiResult.Failure.ErrorWithoutPayload(500)
        assertTrue(dataSource.postSubscriptionPurchase(PurchaseData.Subscription("premium3m", "t2")) is Result.Error)
    }
}
