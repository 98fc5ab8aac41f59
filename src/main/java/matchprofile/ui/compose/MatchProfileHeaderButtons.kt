/*
 * Draws the match profile header's background and its top button row, faded in together by a
 * progress value. The raw value from progressProvider is passed through linear and clamped to
 * 0..1, then used as the alpha of both layers; at 0 neither layer is composed. The background Box
 * and the Row are emitted as siblings into the caller's layout, and only the Row receives the
 * caller's modifier. Button taps become MatchProfileUiEvent values sent through handleUiEvent.
 */
package matchprofile.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.notification.strings.ViewIds
import app.mapping.linear
import app.resourceids.TextIds
import app.resourceids3.DrawableIds
import app.ui.theme.ComponentSizeTokens
import commonresources.CommonTextIds
import de.bravivan.matchprofile.ui.core.model.MatchProfileMenuConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import resources.resolveString
import ui.buttons.IconButton
import buttontheme.PrimaryButtonTheme
import kotlin.ranges.coerceIn

@Composable
internal fun MatchProfileHeaderButtons(
    progressProvider: () -> Float,
    hasButton: Boolean,
    menuConfiguration: MatchProfileMenuConfiguration,
    modifier: Modifier = Modifier,
    handleUiEvent: (event: MatchProfileUiEvent) -> Unit
) {
    // Clamping keeps the alpha valid whatever linear returns; for example, a mapped value of 1.3
    // becomes 1 and -0.2 becomes 0.
    val progress = linear(progressProvider(), -1.6666666f, 1.0f).coerceIn(0f, 1f)

    // Skipping composition at zero removes the buttons from layout and input, not just from view,
    // so they cannot be tapped while invisible.
    if (progress > 0f) {
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // Alpha is set in a graphics layer, so fading dims the drawn output without
                    // changing layout.
                    alpha = progress
                }
                .fillMaxWidth()
                .paint(
                    painter = painterResource(ViewIds.headerBackground),
                    contentScale = ContentScale.Crop
                )
        )

        Row(
            modifier = modifier
                .graphicsLayer {
                    alpha = progress
                }
                .fillMaxWidth()
                .padding(ComponentSizeTokens.getComponentSize16()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The up-navigation button appears only when hasButton is false.
            if (hasButton.not()) {
                IconButton(
                    iconId = DrawableIds.navigateUpIcon,
                    contentDescriptionText = resolveString(CommonTextIds.navigateUpContentDescription),
                    iconStyle = PrimaryButtonTheme.icon075(),
                    skin = PrimaryButtonTheme.skin4(),
                    onClick = { handleUiEvent(MatchProfileUiEvent.OnNavigateUp) },
                )
            } else {
                // Empty placeholder keeps two children in the row; with SpaceBetween and a single
                // child, the menu would sit at the start instead of the end.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.Center
                ) {
                }
            }
            // Forwards the selected item id to the caller wrapped in OnMenuItemClicked.
            MatchProfileOverflowMenu(
                menuConfiguration = menuConfiguration,
                iconResId = ViewIds.overflowMenuIcon,
                type = PrimaryButtonTheme.icon075(),
                skin = PrimaryButtonTheme.skin4(),
                contentDescription = resolveString(TextIds.menuContentDescription),
                onMenuItemSelected = { menuItemId ->
                    handleUiEvent(MatchProfileUiEvent.OnMenuItemClicked(menuItemId))
                }
            )
        }
    }
}
