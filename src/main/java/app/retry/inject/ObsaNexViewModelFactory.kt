package app.retry.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.payment.contract.domain.usecase.CompletePendingPurchasesUseCase

/** Factory for [ObsaNexViewModel]. */
class ObsaNexViewModelFactory(
    private val completePendingPurchasesUseCase: CompletePendingPurchasesUseCase
) : ViewModelProvider.Factory {

    /**
     * The cast is sound because the class is only matched when it equals ObsaNexViewModel, a
     * supertype of the created instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact match only, so asking for ObsaNexViewModelImpl or any subclass throws.
        return if (modelClass == ObsaNexViewModel::class.java) {
            ObsaNexViewModelImpl(completePendingPurchasesUseCase) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class " + modelClass.simpleName)
        }
    }
}
