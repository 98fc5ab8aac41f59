/*
 * Shows the header's profile picture as a square unlock image that fills the width at the given
 * aspect ratio. Taps are reported as OnProfilePictureClicked through handleUiEvent.
 */
package matchprofile.ui.compose

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.notification.strings.ViewIds
import app.util.toBooleanOrFalse
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeader
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import ui.dls.modifier.dlsClickable
import widgets.SquareProfileUnlockImage

@Composable
fun MatchProfilePicture(
    modifier: Modifier = Modifier,
    header: MatchProfileHeader,
    aspectRatio: Float,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    SquareProfileUnlockImage(
        url = header.profilePicture?.url.orEmpty(),
        errorResourceId = ViewIds.avatarPlaceholder,
        isBlurred = header.showUnlockedIndicator,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .clearAndSetSemantics {}
            .dlsClickable {
                handleUiEvent(MatchProfileUiEvent.OnProfilePictureClicked)
            }
            .aspectRatio(aspectRatio),
        hasShimmerEffect = !header.profilePicture?.cache.toBooleanOrFalse(),
        hasSoftLightBorder = false,
        unlockProgress = 0.3f,
    )
}
