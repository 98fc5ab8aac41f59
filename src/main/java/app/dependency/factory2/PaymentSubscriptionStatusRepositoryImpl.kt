/*
 * Serves the subscription status from the local store and goes to the remote source only when the
 * stored status is UNKNOWN or a refresh is forced. A successful remote result is written back to
 * the local store before it is returned, so later calls can be answered locally.
 */
package app.dependency.factory2

import app.payment.status.PaymentStatusStore
import subscriptionstatus.PaymentSubscriptionStatusRemoteDataSource
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.model.status.SubscriptionType
import de.bravivan.payment.contract.domain.model.status.defaultPaymentSubscription
import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository

class PaymentSubscriptionStatusRepositoryImpl(
        private val paywallSubscriptionLocalDataSource: PaymentStatusStore,
        private val paywallSubscriptionRemoteDataSource: PaymentSubscriptionStatusRemoteDataSource
) : PaymentSubscriptionStatusRepository {

    override suspend fun getSubscriptionStatus(forceRemoteRefresh: Boolean): PaymentSubscriptionStatus {
        return with(paywallSubscriptionLocalDataSource.getStatus()) {
            // The local status is always read first, even when forceRemoteRefresh is true, and it
            // is returned unchanged only if its type is known and no refresh was asked for.
            if(subscriptionType == SubscriptionType.UNKNOWN || forceRemoteRefresh) {
                getRemoteSubscription()
            } else this
        }
    }

    // On failure the default subscription is returned and nothing is cached
    private suspend fun getRemoteSubscription() = when (val result = paywallSubscriptionRemoteDataSource.getSubscriptionStatus()) {
        is Result.Error -> defaultPaymentSubscription
        is Result.Success -> result.data.apply {
            // apply returns result.data itself, so the caller gets the same object that was just
            // handed to the local store.
            paywallSubscriptionLocalDataSource.setStatus(this)
        }
    }
}
