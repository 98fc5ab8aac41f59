/*
 * Creates the GalviLio view model for a ViewModelProvider. A request for either GalviLioViewModel
 * or PremiumBannerViewModel gets a new GalviLioViewModelImpl built from the three injected
 * dependencies, so callers asking for the base type receive the same implementation. Any other
 * class throws IllegalArgumentException with its simple name.
 */
package app.resources16

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.flow.ControlFlows
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import premiumbanner.PremiumBannerViewModel

@PB.e_2
class GalviLioViewModelFactory(
    private val dispatcherProvider: ControlFlows,
    private val galviLioViewDataFactory: GalviLioViewDataFactory,
    private val premiumPurchaseStatusService: PremiumPurchaseStatusService,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            GalviLioViewModel::class.java, PremiumBannerViewModel::class.java -> {
                GalviLioViewModelImpl(
                    dispatcherProvider,
                    galviLioViewDataFactory,
                    premiumPurchaseStatusService,
                )
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")
            }
        } as T
    }
}
