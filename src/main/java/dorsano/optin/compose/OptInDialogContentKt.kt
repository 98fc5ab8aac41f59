/*
 * Builds the body of an opt-in guidance dialog. OptInDialogContent fills GuidanceDialogCard with
 * string resources for the subline, body text and both buttons. It passes the caller's headline,
 * the two visibility flags and both click callbacks straight through. As card content it supplies
 * a centred column that holds two circular copies of the same user image: the first blurred, the
 * second sharp. UserImage builds the shared size, clip and border modifier, then picks a loader
 * according to the blur flag.
 */
package dorsano.optin.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.remoteimage.remoteImage
import app.resources.ids9.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import resources.stringResource
import dialogs.GuidanceDialogCard
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import ui.textviews.BlurrableImage

/**
 * Passed as the blur radius of the blurred copy in UserImage.
 */
private val imageSpacing = 4.dp
/**
 * Diameter of each circular image, applied before clipping so the circle and its border share this
 * size.
 */
private val imageSize = 80.dp
private val borderWidth = 1.dp

@Composable
fun OptInDialogContent(
    headline: String,
    imageUrl: String?,
    showButtons: Boolean,
    isDismissible: Boolean,
    onAcceptClicked: () -> Unit,
    onNotYetClicked: () -> Unit
) {
    GuidanceDialogCard(
        headline = headline,
        subline = stringResource(id = StringIds.string_opt_in_dialog_subline),
        bodyText = stringResource(id = StringIds.string_opt_in_dialog_info_text),
        acceptText = stringResource(id = StringIds.string_opt_in_dialog_accept_button),
        onAccept = onAcceptClicked,
        onOptOut = onNotYetClicked,
        showButtons = showButtons,
        optOutTextRes = StringIds.string_opt_in_dialog_not_yet_button,
        isDismissible = isDismissible
    ) {
        // Negative spacing makes the two images overlap
        Column(
            verticalArrangement = Arrangement.spacedBy(-ComponentSizeTokens.instance.componentSize16),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Compose draws Column children in order, so this blurred copy sits underneath where
            // the sharp copy below overlaps it.
            UserImage(imageUrl, isBlurred = true)
            UserImage(imageUrl, isBlurred = false)
        }
    }
}

@Composable
private fun UserImage(imageUrl: String?, isBlurred: Boolean) {
    val resId = ViewIds.user_image_placeholder
    // Clip comes before border, so the image content is cut to the circle and the border is drawn
    // on that same circle.
    val modifier = Modifier
            .size(imageSize)
            .clip(CircleShape)
            .border(
                borderWidth,
                DlsColor.instance.support100,
                CircleShape
            )

    // Both branches turn a null URL into an empty string and use one placeholder resource for both
    // the loading and the error state.
    if (isBlurred) {
        BlurrableImage(
            url = imageUrl.orEmpty(),
            blurRadius = imageSpacing,
            blurEnabled = true,
            modifier = modifier,
            placeholder = PlaceholderImage.ResId(resId),
            error = ErrorImage.ResId(resId),
            imageOptions = ContentScale.Crop
        )
    } else {
        remoteImage(
            url = imageUrl.orEmpty(),
            modifier = modifier,
            placeholder = PlaceholderImage.ResId(resId),
            errorImage = ErrorImage.ResId(resId),
            contentScale = ContentScale.Crop
        )
    }
}
