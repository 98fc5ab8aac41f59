/*
 * Shows a profile-unlock teaser in Compose through a presenter that is built from the teaser, the
 * click listener and the tracking dispatcher. The item reads the presenter's uiState, and the
 * item's UI events go back to presenter.onEvent.
 */
package messaging.viewholder

import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bindings.ComposeViewBindingBase3
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaser
import features.ProfileUnlockTeaserPresenter
import messaging.compose.ProfileUnlockTeaserMessageItem
import messaging3.PhotoTeaserClickListener
import tracking.TrackingDispatcher
import viewholder.BaseViewHolder

internal class ProfileUnlockTeaserViewHolder(
    private val binding: ComposeViewBindingBase3,
    private val clickListener: PhotoTeaserClickListener,
    private val trackingService: TrackingDispatcher
) : BaseViewHolder<ProfileUnlockTeaser>(binding.root) {

    override fun bind(element: ProfileUnlockTeaser) {
        // A fresh presenter is made on every bind, so state from a previously bound teaser is not
        // carried over.
        val presenter = ProfileUnlockTeaserPresenter(clickListener, element, trackingService)

        binding.composeView.setContent {
            // Collection follows the lifecycle and pauses while the view is below the started
            // state.
            val state = presenter.uiState.collectAsStateWithLifecycle()

            ProfileUnlockTeaserMessageItem(
                uiState = state.value,
                uiEventHandler = remember(presenter) { presenter::onEvent }
            )
        }
    }
}
