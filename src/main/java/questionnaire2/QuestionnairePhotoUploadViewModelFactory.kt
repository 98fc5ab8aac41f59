/*
 * Supplies ViewModelProvider with the photo-upload view model and passes in the
 * subscription-cancellation use case.
 */
package questionnaire2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase

class QuestionnairePhotoUploadViewModelFactory(
    private val isSubscriptionCancellationAvailableUseCase: IsSubscriptionCancellationAvailableUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class objects are compared for equality, so only the abstract
        // QuestionnairePhotoUploadViewModel class matches; asking for the Impl class itself or any
        // other class throws IllegalArgumentException.
        return when (modelClass) {
            QuestionnairePhotoUploadViewModel::class.java -> {
                QuestionnairePhotoUploadViewModelImpl(
                    isSubscriptionCancellationAvailableUseCase = isSubscriptionCancellationAvailableUseCase
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
    }
}
