package messaging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import de.bravivan.messaging.base.view.model.SubscriptionTeaserUiEvent
import de.bravivan.messaging.base.view.model.SubscriptionTeaserUiState
import gradients.DlsGradientBrushes

/**
 * Subscription teaser that reports itself as drawn once, then forwards clicks to the handler.
 */
@Composable
fun SubscriptionTeaserMessageItem(
    messageTeaserUi: SubscriptionTeaserUiState,
    onEvent: (SubscriptionTeaserUiEvent) -> Unit,
) {
    // The Unit key fires Drawn once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // If the item leaves composition and comes back, for example when it is scrolled out of a
        // lazy list and back in, Drawn is sent again.
        onEvent(SubscriptionTeaserUiEvent.Drawn)
    }
    CommonTeaserMessageItem(
        brush = DlsGradientBrushes.gradientPremium100Angle45(),
        photos = messageTeaserUi.photos,
        teaserText = messageTeaserUi.body,
        onClick = {
            onEvent(SubscriptionTeaserUiEvent.Clicked)
        }
    )
}
