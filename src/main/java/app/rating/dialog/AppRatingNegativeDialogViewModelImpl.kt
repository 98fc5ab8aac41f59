/*
 * Supplies the negative rating dialog's texts and reacts to its events by sending tracking events,
 * storing rating state and requesting navigation. Texts are translated once, when the object is
 * built. Every tracking event carries the category read from the provider at the moment it is
 * sent. Work launched in viewModelScope is cancelled once the view model is cleared.
 */
package app.rating.dialog

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.resources8.StringResourceIds
import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.apprating.contract.domain.StoreFeedbackSentFlagUseCase
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider
import de.bravivan.apprating.domain.tracking.RatingLayer1FeedbackClickFeedbackTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1FeedbackClickNoTrackingEvent
import de.bravivan.apprating.domain.tracking.RatingLayer1FeedbackClickOutsideTrackingEvent
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import kotlinx.coroutines.launch

class AppRatingNegativeDialogViewModelImpl constructor(
    translator: Translator,
    private val trackAppRatingDialogScreenViewUseCase: TrackAppRatingDialogScreenViewUseCase,
    private val storeAppRatingLaterEventUseCase: StoreAppRatingLaterEventUseCase,
    private val storeFeedbackSentFlagUseCase: StoreFeedbackSentFlagUseCase,
    private val appRatingTrackingEventCategoryProvider: AppRatingTrackingEventCategoryProvider,
    private val trackEvent: TrackEventUseCase
) : AppRatingNegativeDialogBaseViewModel() {

    override val navigationEvent: SingleLiveEvent<FeedbackNavigator.NavigationEvent2> = SingleLiveEvent<FeedbackNavigator.NavigationEvent2>()

    private fun trackOutsideClick() =
        trackEvent.invoke(
            RatingLayer1FeedbackClickOutsideTrackingEvent(
                appRatingTrackingEventCategoryProvider.category
            )
        )

    private fun trackNoClick() =
        trackEvent.invoke(
            RatingLayer1FeedbackClickNoTrackingEvent(
                appRatingTrackingEventCategoryProvider.category
            )
        )

    private fun trackFeedbackClick() =
        trackEvent(
            RatingLayer1FeedbackClickFeedbackTrackingEvent(
                appRatingTrackingEventCategoryProvider.category
            )
        )

    override val positiveButtonText = translator.getTranslation(StringResourceIds.closeText)

    override val title = translator.getTranslation(StringResourceIds.confirmText)

    override val message = translator.getTranslation(StringResourceIds.cancelText)

    override val negativeButtonText = translator.getTranslation(StringResourceIds.saveText)

    override fun onDialogShown() {
        viewModelScope.launch {
            // The fixed label identifies this dialog in the screen view tracking.
            trackAppRatingDialogScreenViewUseCase(
                appRatingTrackingEventCategoryProvider.category,
                "feedback_request_layer"
            )
        }
    }

    override fun onPositiveButtonClicked(activity: Activity) {
        // The click is tracked at once, outside the coroutine, so it is recorded even if the scope
        // is cancelled before the store finishes.
        trackFeedbackClick()

        viewModelScope.launch {
            // The suspend call returns before the event is posted, so the feedback flag is written
            // before the email request goes out.
            storeFeedbackSentFlagUseCase()
            navigationEvent.postValue(FeedbackNavigator.NavigationEvent2.FeedbackEmailRequested)
        }
    }

    /**
     * This and onLaterClicked store the same later event and differ only in the tracking event
     * they send.
     */
    override fun onOutsideClicked() {
        trackOutsideClick()
        storeAppRatingLaterEventUseCase()
    }

    override fun onLaterClicked() {
        trackNoClick()
        storeAppRatingLaterEventUseCase()
    }
}
