/*
 * Fetches the payment subscription status from the remote API and converts the network result into
 * the app's Result type.
 */
package subscriptionstatus

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.status.data.api.PaymentSubscriptionsApi
import payment.subscription.status.PaymentSubscriptionResponseMapper

class PaymentSubscriptionStatusRemoteDataSource(
    private val paymentSubscriptionResponseMapper: PaymentSubscriptionResponseMapper,
    private val paymentSubscriptionsApi: PaymentSubscriptionsApi
) {
    /**
     * A successful response body is mapped through the response mapper; a failure becomes
     * Result.Error carrying the failure's throwable.
     */
    suspend fun getSubscriptionStatus(): Result<PaymentSubscriptionStatus> =
        paymentSubscriptionsApi.getSubscription().let { result ->
            when (result) {
                is ApiResult.Success -> Result.Success(paymentSubscriptionResponseMapper.map(result.entity))
                is ApiResult.Failure -> Result.Error(result.getThrowable())
            }
        }
}
