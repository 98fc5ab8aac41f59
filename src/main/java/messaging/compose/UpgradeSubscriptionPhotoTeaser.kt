/*
 * Builds the photo teaser message that prompts a subscription upgrade. Each photo URL is wrapped
 * as a PhotoReleaseItem, and the message is formatted with the match's profile name. These are
 * passed by position to CommonTeaserMessageItem, together with the premium gradient, a click
 * callback and the teaser icon.
 */
package messaging.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import de.bravivan.compose.StringResources
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import de.bravivan.messaging.base.view.model.PhotoReleaseItem
import de.bravivan.messaging.base.view.model.UpgradeSubscriptionPhotoTeaser
import gradients.DlsGradientBrushes
import app.resources.ids6.DrawableRes
import app.resources.ids6.StringRes

@Composable
fun UpgradeSubscriptionTeaserItem(
    item: UpgradeSubscriptionPhotoTeaser,
    handleUiEvent: (MessagingUiEvent.PhotoTeaserClicked) -> Unit,
) {
    // Keeps the URL order; if there are no URLs, the list of items is empty.
    val photoReleaseItems = item.photoUrls.map { PhotoReleaseItem(it) }

    val teaserMessage = StringResources.getString(
        StringRes.photo_teaser_message,
        item.matchProfileName,
    )

    CommonTeaserMessageItem(
        DlsGradientBrushes.gradientPremium100Angle45(),
        photoReleaseItems,
        teaserMessage,
        {
            // Sends the shared PhotoTeaserClicked object, with no photo or match data attached.
            handleUiEvent(MessagingUiEvent.PhotoTeaserClicked)
        },
        ImageVector.vectorResource(DrawableRes.photo_teaser_icon),
    )
}
