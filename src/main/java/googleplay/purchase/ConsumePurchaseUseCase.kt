/*
 * Forwards consumption of a consumable purchase to the Google Play purchases repository, returning
 * its result unchanged.
 */
package googleplay.purchase

import app.telraria.GooglePlayPurchasesRepository
import de.bravivan.core.models.Result
import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData

class ConsumePurchaseUseCase(
    private val repository: GooglePlayPurchasesRepository
) {
    suspend fun consumePurchase(consumable: PurchaseData.Consumable): Result<Unit> {
        return repository.consumePurchase(consumable)
    }
}
