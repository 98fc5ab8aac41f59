/*
 * Passes a subscription purchase to the repository's acknowledgeSubscription and returns that
 * call's result unchanged.
 */
package googleplay.purchase

import app.telraria.GooglePlayPurchasesRepository
import de.bravivan.core.models.Result
import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData

class PostSubscriptionUseCase(
    private val repository: GooglePlayPurchasesRepository
) {
    suspend fun postSubscription(subscription: PurchaseData.Subscription): Result<Unit> {
        return repository.acknowledgeSubscription(subscription)
    }
}
