/*
 * Builds the intro rating dialog's view model for a ViewModelProvider. It passes the six
 * collaborators it received at construction straight to AppRatingIntroDialogViewModelImpl, in the
 * same order. Exactly one requested class is accepted, and each call returns a new instance.
 * Keeping that instance across configuration changes is the provider's job, not this factory's.
 */
package app.rating.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.contract.domain.StoreAppRatingShownTimestampUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.apprating.view.AppRatingIntroDialogViewModel
import de.bravivan.apprating.view.AppRatingIntroDialogViewModelImpl
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator

internal class AppRatingIntroViewModelFactory(
    private val translator: Translator,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeAppRatingShownTimestampUseCase: StoreAppRatingShownTimestampUseCase,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider,
    private val trackEventUseCase: TrackEventUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is exact class equality, so asking for the Impl class itself, or for any other
        // subtype, fails with IllegalArgumentException.
        if (modelClass != AppRatingIntroDialogViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
        // Type erasure stops the cast to T from being verified at runtime, so the warning is
        // suppressed here. The only T that gets past the check above is
        // AppRatingIntroDialogViewModel.
        @Suppress("UNCHECKED_CAST")
        return AppRatingIntroDialogViewModelImpl(
            translator,
            storeAppRatingLaterEventUseCase,
            storeAppRatingShownTimestampUseCase,
            trackAppRatingDialogScreenViewUseCase,
            appRatingTrackingEventCategoryProvider,
            trackEventUseCase
        ) as T
    }
}
