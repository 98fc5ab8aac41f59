/*
 * Loads purchases by delegating to the repository's suspending load, invoked as a function.
 */
package googleplay.purchase

import app.telraria.GooglePlayPurchasesRepository
import de.bravivan.payment.contract.domain.model.Result

class LoadPurchasesUseCase(
    private val repository: GooglePlayPurchasesRepository
) {
    suspend operator fun invoke(): Result {
        return repository.loadPurchasesSuspend()
    }
}
