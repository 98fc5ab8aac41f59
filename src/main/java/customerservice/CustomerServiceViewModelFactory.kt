/*
 * Creates a CustomerServiceViewModel only when the requested class is DetailsFactory, passing its
 * three dependencies through, and rejects every other class with an IllegalArgumentException.
 */
package customerservice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.authentication.dialog.sensitive.domain.CustomerServiceIntentFactory
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator

class CustomerServiceViewModelFactory(
    private val customerServiceIntentFactory: CustomerServiceIntentFactory,
    private val trackEventUseCase: TrackEventUseCase,
    private val translator: Translator
) : ViewModelProvider.Factory {

    /**
     * The cast to T holds because the only accepted T is DetailsFactory, which
     * CustomerServiceViewModel extends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Compares the exact class object, so a request for CustomerServiceViewModel itself or any
        // other subclass falls through to the exception.
        return when (modelClass) {
            DetailsFactory::class.java ->
                CustomerServiceViewModel(
                    customerServiceIntentFactory = customerServiceIntentFactory,
                    trackEventUseCase = trackEventUseCase,
                    translator = translator
                ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
    }
}
