/*
 * Posts completed Google Play purchases through the purchase API, mapping consumable and
 * subscription purchase data to their matching request objects. Each post call reduces the API's
 * success or failure to a plain Result. The failure detail is dropped, so callers learn only
 * whether the post went through.
 */
package app.purchase.remote

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi
import de.bravivan.payment.inapppurchase.purchase.data.model.ProductPurchaseRequest
import de.bravivan.payment.inapppurchase.purchase.data.model.SubscriptionPurchaseRequest
import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData

class GooglePlayPostPurchaseRemoteDataSource(
    private val googlePlayPurchaseApi: GooglePlayPurchaseApi,
) {
    /**
     * Consumable requests carry the price in micros and the currency code, while subscription
     * requests send only the id and the token.
     */
    private fun PurchaseData.Consumable.toProductPurchaseRequest() =
        ProductPurchaseRequest(
            productId,
            token,
            priceAmountMicros,
            priceCurrencyCode,
        )

    private fun PurchaseData.Subscription.toSubscriptionPurchaseRequest() =
        SubscriptionPurchaseRequest(
            subscriptionId,
            token,
        )

    /**
     * Any API failure becomes an Error that carries no details.
     */
    suspend fun postConsumablePurchase(consumable: PurchaseData.Consumable): Result<Unit> =
        when (googlePlayPurchaseApi.postGooglePlayConsumablePurchase(consumable.toProductPurchaseRequest())) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure -> Result.Error()
        }

    suspend fun postSubscriptionPurchase(subscription: PurchaseData.Subscription): Result<Unit> =
        when (googlePlayPurchaseApi.postGooglePlaySubscriptionPurchase(subscription.toSubscriptionPurchaseRequest())) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure -> Result.Error()
        }
}
