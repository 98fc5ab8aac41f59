/*
 * Implements the update-suggestion view model by sending one tracking event per callback through
 * the injected TrackEventUseCase. Only the Play Store click also emits a navigation event,
 * OpenPlayStore, on navigationEvents.
 */
package app.updatesuggestion.injection

import app.livedata.SingleLiveEvent
import de.bravivan.appupdate.updatesuggestion.domain.model.UpdateSuggestionDialogNavigationEvent
import de.bravivan.appupdate.updatesuggestion.domain.tracking.UpdateSuggestionDialogNotNowClickedTrackingEvent
import de.bravivan.appupdate.updatesuggestion.domain.tracking.UpdateSuggestionDialogPlaystoreClickedTrackingEvent
import de.bravivan.appupdate.updatesuggestion.domain.tracking.UpdateSuggestionDialogScreenViewTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class UpdateSuggestionViewModelImpl(private val trackEvent: TrackEventUseCase) : UpdateSuggestionViewModel() {

    override val navigationEvents = SingleLiveEvent<UpdateSuggestionDialogNavigationEvent>()

    override fun onNotNowClicked() {
        trackEvent(UpdateSuggestionDialogNotNowClickedTrackingEvent)
    }

    override fun onPlayStoreClicked() {
        trackEvent(UpdateSuggestionDialogPlaystoreClickedTrackingEvent)
        // The click is tracked before navigation is emitted. Assigning value rather than posting
        // it means this must be called on the main thread.
        navigationEvents.value = UpdateSuggestionDialogNavigationEvent.OpenPlayStore
    }

    override fun onScreenViewed() {
        trackEvent(UpdateSuggestionDialogScreenViewTrackingEvent)
    }
}
