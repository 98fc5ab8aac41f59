/*
 * Backs the first rating prompt. Its four texts are fixed once at construction through the
 * translator, and each user action becomes a tracking event plus a stored state change. Later and
 * dismiss both record a later event. The rate button stores the rating flag, then asks the in-app
 * review wrapper for review info and launches the review flow on the given activity. Suspending
 * work runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.rating.dialog

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.resources8.StringResourceIds
import appfeedback.InAppReviewWrapper
import kotlinx.coroutines.launch
import de.bravivan.apprating.contract.domain.StoreAppRatingFlagUseCase
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.tracking.RatingLayer1RatingClickLaterTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1RatingClickOutsideTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1RatingClickRateTrackingEvent
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator

internal class AppRatingPositiveDialogViewModelImpl(
    translator: Translator,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeAppRatingFlagUseCase: StoreAppRatingFlagUseCase,
    private val reviewManagerWrapper: InAppReviewWrapper,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider,
    private val trackEvent: TrackEventUseCase
) : AppRatingNegativeDialogViewModel() {

    override val title: String = translator.getTranslation(StringResourceIds.sortText)

    override val negativeButtonText: String = translator.getTranslation(StringResourceIds.filterText)

    override val positiveButtonText: String = translator.getTranslation(StringResourceIds.emptyText)

    override val message: String = translator.getTranslation(StringResourceIds.searchText)

    /**
     * The three track helpers differ only in event type; each one reads the category at call time
     * rather than caching it.
     */
    private fun trackOutsideClick() {
        val eventCategory = appRatingTrackingEventCategoryProvider.category
        val event = RatingLayer1RatingClickOutsideTrackingEvent(eventCategory)
        trackEvent(event)
    }

    private fun trackLaterClick() {
        val eventCategory = appRatingTrackingEventCategoryProvider.category
        val event = RatingLayer1RatingClickLaterTrackingEvent(eventCategory)
        trackEvent(event)
    }

    private fun trackRateClick() {
        val eventCategory = appRatingTrackingEventCategoryProvider.category
        val event = RatingLayer1RatingClickRateTrackingEvent(eventCategory)
        trackEvent(event)
    }

    /**
     * A dismissal is stored the same way as a later click but is tracked as an outside click.
     */
    override fun onDismissed() {
        trackOutsideClick()
        storeAppRatingLaterEventUseCase()
    }

    override fun onDialogShown() {
        // The screen-view use case runs in a coroutine and is tagged with the current category and
        // a fixed layer name.
        viewModelScope.launch {
            trackAppRatingDialogScreenViewUseCase(
                appRatingTrackingEventCategoryProvider.category,
                "rating_request_layer"
            )
        }
    }

    override fun onLaterClicked() {
        trackLaterClick()
        storeAppRatingLaterEventUseCase()
    }

    override fun onPositiveButtonClicked(activity: Activity) {
        // The click is tracked synchronously before the coroutine starts, so it is recorded even
        // if the coroutine is cancelled.
        trackRateClick()
        viewModelScope.launch {
            // The flag is stored before the review request, so it is already set whatever the
            // request returns.
            storeAppRatingFlagUseCase()

            val reviewInfo = reviewManagerWrapper.requestReviewFlow()
            // Launching needs the info returned by the request step, so these two calls must stay
            // in this order.
            reviewManagerWrapper.launchReviewFlow(activity, reviewInfo)
        }
    }
}
