/*
 * Presents a subscription teaser. It builds a single UI state from the teaser body and photo URLs
 * when constructed, and turns UI events into a click callback or a tracking call. The state flow
 * is never emitted to again after construction, and is exposed only as a read-only StateFlow. The
 * logic matches ProfileUnlockTeaserPresenter, except for the teaser and event types.
 */
package features

import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.PhotoReleaseItem
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import de.bravivan.messaging.base.view.model.SubscriptionTeaserUiEvent
import de.bravivan.messaging.base.view.model.SubscriptionTeaserUiState
import de.bravivan.tracking.core.model.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import messaging3.PhotoTeaserClickListener
import tracking.TrackingDispatcher

class SubscriptionTeaserPresenter(
    private val clickListener: PhotoTeaserClickListener,
    subscriptionTeaserItem: SubscriptionTeaser,
    private val trackingService: TrackingDispatcher
) {

    /**
     * Photo URLs map one to one, in order, onto PhotoReleaseItem entries. An empty URL list gives
     * an empty photo list.
     */
    val uiState: StateFlow<SubscriptionTeaserUiState> =
        MutableStateFlow(
            SubscriptionTeaserUiState(
                body = subscriptionTeaserItem.body,
                photos = subscriptionTeaserItem.photoUrls.map { PhotoReleaseItem(it) }
            )
        )

    /**
     * Clicked forwards the generic PhotoTeaserClicked event, so the listener cannot tell this
     * teaser from the profile-unlock one. Drawn tracks the premium photo teaser view event on
     * every call.
     */
    fun onEvent(event: SubscriptionTeaserUiEvent) {
        when (event) {
            is SubscriptionTeaserUiEvent.Clicked -> {
                clickListener.onPhotoTeaserClicked(MessagingUiEvent.PhotoTeaserClicked)
            }

            is SubscriptionTeaserUiEvent.Drawn -> {
                trackingService.trackEvent(TrackingEvent.MESSAGING_PREMIUM_PHOTO_TEASER_VIEW)
            }
        }
    }
}
