/*
 * Backs the rating intro dialog by resolving its three texts once and turning each dialog callback
 * into tracking plus either a storage step or a navigation request. Every tracking event carries
 * the category from the injected provider. Clicks post to navigationEvents, which the fragment
 * observes and hands to its navigator. Showing the dialog stores a timestamp and tracks a screen
 * view inside viewModelScope, and cancelling tracks an outside click and stores a later event.
 */
package de.bravivan.apprating.view

import androidx.lifecycle.viewModelScope
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.contract.domain.StoreAppRatingShownTimestampUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.tracking.RatingLayer1InitialClickNoTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1InitialClickOutsideTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1InitialClickYesTrackingEvent
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.apprating.view.AppRatingIntroDialogNavigator.NavigationEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.resources8.StringResourceIds

@Suppress("LongParameterList")
internal class AppRatingIntroDialogViewModelImpl(
    translator: Translator,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeAppRatingShownTimestampUseCase: StoreAppRatingShownTimestampUseCase,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider,
    private val trackEvent: TrackEventUseCase,
) : AppRatingIntroDialogViewModel() {

    override val navigationEvents = SingleLiveEvent<NavigationEvent>()

    /**
     * Translated once at construction; because the view model outlives configuration changes, a
     * recreated dialog reuses these strings.
     */
    override val negativeText = translator.getTranslation(StringResourceIds.editText)
    override val positiveText = translator.getTranslation(StringResourceIds.deleteText)
    override val title = translator.getTranslation(StringResourceIds.shareText)

    private fun trackOutsideClick() {
        trackEvent(
            RatingLayer1InitialClickOutsideTrackingEvent(
                category = appRatingTrackingEventCategoryProvider.category
            )
        )
    }

    private fun trackNoClick() {
        trackEvent(
            RatingLayer1InitialClickNoTrackingEvent(
                category = appRatingTrackingEventCategoryProvider.category
            )
        )
    }

    private fun trackYesClick() {
        trackEvent(
            RatingLayer1InitialClickYesTrackingEvent(
                category = appRatingTrackingEventCategoryProvider.category
            )
        )
    }

    /**
     * Runs when the dialog is cancelled instead of answered. It stores the later event and posts
     * no navigation, so no follow-up dialog opens.
     */
    override fun onDialogCancelled() {
        trackOutsideClick()
        storeAppRatingLaterEventUseCase()
    }

    /**
     * Launched in viewModelScope, so the work is cancelled if the view model is cleared first. The
     * timestamp is stored before the screen view is tracked.
     */
    override fun onDialogShown() {
        viewModelScope.launch {
            storeAppRatingShownTimestampUseCase()
            trackAppRatingDialogScreenViewUseCase(appRatingTrackingEventCategoryProvider.category, "initial_decision_layer")
        }
    }

    /**
     * Tracking happens synchronously before the post, so the click is recorded even though
     * postValue delivers the navigation later on the main thread.
     */
    override fun onNegativeClick() {
        trackNoClick()
        navigationEvents.postValue(NavigationEvent.NegativeEvent)
    }

    override fun onPositiveClick() {
        trackYesClick()
        navigationEvents.postValue(NavigationEvent.PositiveEvent)
    }
}
