/*
 * Renders an upgrade-subscription photo teaser list item by hosting a Compose item inside a bound
 * view and forwarding its clicks to a listener.
 */
package messaging.viewholder

import app.bindings.ComposeViewBindingBase5
import app.ui.theme.ProvideDlsTheme
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser
import messaging.compose.UpgradeSubscriptionTeaserItem
import messaging3.PhotoTeaserClickListener
import viewholder.BaseViewHolder

class UpgradeSubscriptionTeaserViewHolder(
    private val binding: ComposeViewBindingBase5,
    private val clickListener: PhotoTeaserClickListener
) : BaseViewHolder<UpgradeSubscriptionPhotoTeaser>(binding.root) {

    override fun bind(element: UpgradeSubscriptionPhotoTeaser) {
        // The content is replaced on every bind, so a recycled holder shows only the latest
        // element.
        binding.composeView.setContent {
            ProvideDlsTheme {
                UpgradeSubscriptionTeaserItem(
                    item = element,
                    handleUiEvent = clickListener::onPhotoTeaserClicked
                )
            }
        }
        binding.executePendingBindings()
    }
}
