/*
 * Shows a subscription teaser in a themed Compose view, backed by a SubscriptionTeaserPresenter
 * that is created on each bind from the teaser, the click listener and the tracking dispatcher.
 * The presenter's uiState is collected into the item, and the item's events are sent back to
 * presenter.onEvent.
 */
package messaging.viewholder

import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bindings.ComposeViewBindingBase2
import app.ui.theme.ProvideDlsTheme
import de.bravivan.messaging.base.view.model.SubscriptionTeaser
import features.SubscriptionTeaserPresenter
import messaging.compose.SubscriptionTeaserMessageItem
import messaging3.PhotoTeaserClickListener
import tracking.TrackingDispatcher
import viewholder.BaseViewHolder

internal class SubscriptionTeaserViewHolder(
    private val binding: ComposeViewBindingBase2,
    private val clickListener: PhotoTeaserClickListener,
    private val trackingService: TrackingDispatcher
) : BaseViewHolder<SubscriptionTeaser>(binding.root) {

    override fun bind(element: SubscriptionTeaser) {
        val presenter = SubscriptionTeaserPresenter(clickListener, element, trackingService)

        binding.composeView.setContent {
            // State is collected outside ProvideDlsTheme with lifecycle awareness, so updates
            // pause while the view is below the started state.
            val state = presenter.uiState.collectAsStateWithLifecycle()

            ProvideDlsTheme {
                SubscriptionTeaserMessageItem(
                    messageTeaserUi = state.value,
                    onEvent = remember(presenter) { presenter::onEvent }
                )
            }
        }

        // Flushes any pending data-binding work right after the Compose content has been set.
        binding.executePendingBindings()
    }
}
