/*
 * Renders the content state of the unlock-profile dialog as a rounded gradient card. The card
 * holds a close button, an illustration, the unlock count over a looping star animation, and a buy
 * button. The composable keeps no state of its own. It reads unlockCount and loadingState from the
 * given UiState. It reports taps only by passing UnlockProfileUiEvent values to the handler, so
 * the caller decides what closing or buying does.
 */
package syrafen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import resources.stringResource
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import de.bravivan.syrafen.core.view.model.LoadingState
import de.bravivan.syrafen.core.view.model.UnlockProfileUiEvent
import de.bravivan.syrafen.core.view.model.UnlockProfileUiState
import gradients.DlsGradientBrushes
import ui.buttons.TextButton
import ui.closebutton.CloseButton
import buttontheme.PrimaryButtonTheme
import spacers.ColumnSpacerM
import spacers.ColumnSpacerXl2
import spacers.ColumnSpacerXl3

@Suppress("MagicNumber")
@Composable
fun UnlockProfileDialogContent(
    uiState: UnlockProfileUiState.Content,
    uiEventHandler: (UnlockProfileUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The column starts from a fresh modifier, so caller padding or size lands only on the
        // outer box.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(ComponentSizeTokens.componentSize16)
                .background(
                    shape = AppShapes.getRoundedShape(),
                    brush = DlsGradientBrushes.getGradient700Angle180()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Aligning to End overrides the column's centered horizontal alignment for this child
            // only, which pins the close button to the top-right corner.
            CloseButton.display(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        top = ComponentSizeTokens.componentSize24,
                        end = ComponentSizeTokens.componentSize24
                    ),
                onClick = { uiEventHandler(UnlockProfileUiEvent.OnCloseButtonClicked) }
            )
            // The column uses Top arrangement with no built-in spacing, so these spacers alone set
            // the vertical gaps between sections.
            ColumnSpacerM()

            Image(
                painter = painterResource(id = R.drawable.illu_lock_opened_star_heart),
                contentDescription = stringResource(id = R.string.unlock_profile_image_description)
            )

            ColumnSpacerXl2()
            // Box children are drawn in order, so the count box sits on top of the star animation,
            // and both are centered on the same point.
            Box(contentAlignment = Alignment.Center) {
                ShiningStarsAnimation(
                    modifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize16)
                )
                UnlocksBox(
                    matchCount = uiState.unlockCount,
                    additionalText = stringResource(id = R.string.unlocks)
                )
            }

            ColumnSpacerXl2()
            // isLoading and enabled come from the same comparison, so the button is never loading
            // and enabled at once. Any loading state other than Loading leaves it enabled.
            TextButton(
                text = stringResource(id = R.string.buynow),
                buttonText = PrimaryButtonTheme.text100,
                skin = PrimaryButtonTheme.skin3,
                isLoading = uiState.loadingState == LoadingState.Loading,
                enabled = uiState.loadingState != LoadingState.Loading,
                onClick = { uiEventHandler(UnlockProfileUiEvent.OnUnlockButtonClicked) }
            )
            ColumnSpacerXl3()
        }
    }
}
