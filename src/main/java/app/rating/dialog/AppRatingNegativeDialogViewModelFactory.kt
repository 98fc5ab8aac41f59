/*
 * Builds the negative rating dialog view model from the dependencies it holds. Each create call
 * makes a new instance from the same translator, use cases and category provider.
 */
package app.rating.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.contract.domain.StoreFeedbackSentFlagUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator

class AppRatingNegativeDialogViewModelFactory(
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeFeedbackSentFlagUseCase: StoreFeedbackSentFlagUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider
) : ViewModelProvider.Factory {
    /**
     * The cast holds because the only accepted class is the base type that the implementation
     * extends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches by class equality, not by subtype. A request for
        // AppRatingNegativeDialogViewModelImpl itself, or for any other class, reaches the else
        // branch and throws IllegalArgumentException naming that class.
        return when (modelClass) {
            AppRatingNegativeDialogBaseViewModel::class.java -> AppRatingNegativeDialogViewModelImpl(
                translator = translator,
                trackAppRatingDialogScreenViewUseCase = trackAppRatingDialogScreenViewUseCase,
                storeAppRatingLaterEventUseCase = storeAppRatingLaterEventUseCase,
                storeFeedbackSentFlagUseCase = storeFeedbackSentFlagUseCase,
                appRatingTrackingEventCategoryProvider = appRatingTrackingEventCategoryProvider,
                trackEvent = trackEventUseCase
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
    }
}
