/*
 * Shows a profile-unlock teaser as a gradient teaser item with the state's photos and body text,
 * and reports events through the handler: Drawn once when the item enters composition, and Clicked
 * on each tap.
 */
package messaging.compose

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import gradients.DlsGradientBrushes
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaserUiEvent
import de.bravivan.messaging.base.view.model.ProfileUnlockTeaserUiState

@Composable
fun ProfileUnlockTeaserMessageItem(
    uiState: ProfileUnlockTeaserUiState,
    uiEventHandler: (ProfileUnlockTeaserUiEvent) -> Unit,
) {
    // Keyed on Unit, so Drawn is sent once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        uiEventHandler(ProfileUnlockTeaserUiEvent.Drawn)
    }
    CommonTeaserMessageItem(
        brush = DlsGradientBrushes.gradient700Angle45(),
        photos = uiState.photos,
        teaserText = uiState.body,
        onClick = {
            uiEventHandler(ProfileUnlockTeaserUiEvent.Clicked)
        }
    )
}
