/*
 * Adapts a single-photo list element to MatchProfilePhotoItem by turning each of its three
 * callbacks into a MatchProfileUiEvent that is passed to handleUiEvent.
 */
package matchprofile.detailslist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

@Composable
fun MatchProfilePhotoSingle(
    element: MatchProfileElement.SingleProfilePhoto,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    val picture = element.photo
    val buttonConfiguration = element.buttonConfiguration

    MatchProfilePhotoItem(
        element = picture,
        modifier = modifier,
        onClick = { handleUiEvent(MatchProfileUiEvent.OnPhotoClicked(element.index)) },
        onTeaserClick = { handleUiEvent(MatchProfileUiEvent.OnPhotoTeaserClicked(element.index)) },
        onBadgeClick = { handleUiEvent(MatchProfileUiEvent.OnSinglePhotoBadgeClicked) },
        buttonConfiguration = buttonConfiguration
    )
}
