/*
 * Supplies a ViewModelProvider with the first-prompt rating view model. It passes its injected use
 * cases, review wrapper and tracking collaborators to AppRatingPositiveDialogViewModelImpl by
 * name. Only AppRatingNegativeDialogViewModel may be requested, and every other class throws
 * IllegalArgumentException. A fresh instance is built on each call.
 */
package app.rating.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import appfeedback.InAppReviewWrapper
import de.bravivan.apprating.contract.domain.StoreAppRatingFlagUseCase
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator

internal class AppRatingPositiveViewModelFactory(
    private val translator: Translator,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeAppRatingFlagUseCase: StoreAppRatingFlagUseCase,
    private val reviewManagerWrapper: InAppReviewWrapper,
    private val trackEventUseCase: TrackEventUseCase,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is exact equality, so requesting the Impl class itself is rejected too.
        if (modelClass != AppRatingNegativeDialogViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
        // Named arguments keep the mapping correct where this factory's field order differs from
        // the constructor's. For example, trackEventUseCase, fifth here, is passed as the trailing
        // trackEvent parameter.
        @Suppress("UNCHECKED_CAST")
        return AppRatingPositiveDialogViewModelImpl(
            translator = translator,
            storeAppRatingLaterEventUseCase = storeAppRatingLaterEventUseCase,
            storeAppRatingFlagUseCase = storeAppRatingFlagUseCase,
            reviewManagerWrapper = reviewManagerWrapper,
            trackAppRatingDialogScreenViewUseCase = trackAppRatingDialogScreenViewUseCase,
            appRatingTrackingEventCategoryProvider = appRatingTrackingEventCategoryProvider,
            trackEvent = trackEventUseCase
        ) as T
    }
}
