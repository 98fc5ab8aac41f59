/*
 * Presents a profile-unlock teaser. At construction it builds one UI state from the teaser's body
 * and photo URLs, and it maps UI events to a click callback or a tracking call. Nothing in the
 * class updates the state afterwards, and uiState exposes the mutable flow only through the
 * read-only StateFlow type. onEvent is independent of the state.
 */
package features

import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.PhotoReleaseItem
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaser
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaserUiEvent
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaserUiState
import de.bravivan.tracking.core.model.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import messaging3.PhotoTeaserClickListener
import tracking.TrackingDispatcher

class ProfileUnlockTeaserPresenter(
    private val clickListener: PhotoTeaserClickListener,
    profileUnlockTeaserItem: ProfileUnlockTeaser,
    private val trackingService: TrackingDispatcher
) {

    /**
     * Each photo URL becomes one PhotoReleaseItem, in the same order. An empty URL list yields an
     * empty photo list.
     */
    val uiState: StateFlow<ProfileUnlockTeaserUiState> =
        MutableStateFlow(
            ProfileUnlockTeaserUiState(
                body = profileUnlockTeaserItem.body,
                photos = profileUnlockTeaserItem.photoUrls.map { PhotoReleaseItem(it) }
            )
        )

    /**
     * Clicked forwards the generic PhotoTeaserClicked event. Drawn sends a view event on every
     * call, so repeated draw events are tracked repeatedly. It is the same event that
     * SubscriptionTeaserPresenter sends.
     */
    fun onEvent(event: ProfileUnlockTeaserUiEvent) {
        when (event) {
            is ProfileUnlockTeaserUiEvent.Clicked -> {
                clickListener.onPhotoTeaserClicked(MessagingUiEvent.PhotoTeaserClicked)
            }

            is ProfileUnlockTeaserUiEvent.Drawn -> {
                trackingService.trackEvent(TrackingEvent.MESSAGING_PREMIUM_PHOTO_TEASER_VIEW)
            }
        }
    }
}
