/*
 * Shows a modal discount dialog whose content is drawn from a UI state, and reports every user
 * action as an event through one callback. BrimeLioScreen collects the view model's state and
 * passes the view model's onUiEvent as that callback, so the dialog composable holds no state of
 * its own. Opening is reported when the dialog enters composition. Dismissal by back press or
 * outside tap is reported as CloseClick, which is kept apart from the abort button's AbortClick. A
 * countdown badge appears only when the state carries a valid-thru date.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ui.buttons.TextButton
import counter.CountDown
import counter.CountDownDisplayConfiguration
import counter.DaysLeftConfiguration
import de.bravivan.paywall.brimelio.view.model.BrimeLioUiEvent
import de.bravivan.paywall.brimelio.view.model.BrimeLioUiState
import app.paywall.brimelio.BrimeLioViewModel
import gradients.DlsGradientBrushes
import uicomponents.plainbutton.theme.PlainButtonTheme
import buttontheme.PrimaryButtonTheme
import resources.DrawableKeys
import paywall.entrypoint.TranslationKeys
import spacers.LargeSpacerVertical
import spacers.MediumSpacerVertical
import spacers.XSmallSpacerVertical
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ProvideDlsTheme
import resources.stringResource
import java.util.Date

/**
 * Used as both width and height, so the icon is drawn as a 150 by 150 dp square.
 */
private val iconSize = 150.dp

@Composable
fun BrimeLioDialogContent(
    uiState: BrimeLioUiState,
    handleUiEvent: (event: BrimeLioUiEvent) -> Unit,
) {
    ProvideDlsTheme {
        // Reports the opening of the dialog once
        LaunchedEffect(Unit) {
            // Keyed on Unit, so recomposing with a new uiState does not send this again; only
            // leaving and re-entering composition does.
            handleUiEvent(BrimeLioUiEvent.DialogOpen)
        }
        // Back press and outside taps both end up in onDismissRequest. The dialog only disappears
        // if the caller stops composing it in response to CloseClick.
        Dialog(
            onDismissRequest = { handleUiEvent(BrimeLioUiEvent.CloseClick) },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
            ),
        ) {
            // Clip comes before background so the surface colour follows the container shape's
            // corners. Padding comes after it, so the spacing sits inside the coloured area.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .clip(AppShapes.container)
                    .background(DlsColor.surface)
                    .padding(
                        horizontal = ComponentSizeTokens.spacingMedium,
                        vertical = ComponentSizeTokens.spacingSmall,
                    ),
            ) {
                MediumSpacerVertical()
                Text(
                    text = stringResource(TranslationKeys.brimeLioTitle),
                    style = DlsFont.headline(),
                    textAlign = TextAlign.Center,
                )
                XSmallSpacerVertical()
                Text(
                    text = stringResource(TranslationKeys.brimeLioSubtitle),
                    style = DlsFont.body(),
                    textAlign = TextAlign.Center,
                )
                XSmallSpacerVertical()
                Image(
                    modifier = Modifier.size(iconSize),
                    imageVector = ImageVector.vectorResource(id = DrawableKeys.brimeLioIcon),
                    contentDescription = null,
                )
                // A null date drops the whole badge, and the image is then followed directly by
                // the large spacer.
                uiState.validThruDate?.let {
                    SubscriptionDiscountCountdown(it)
                }

                LargeSpacerVertical()
                // The primary action only reports CtaClick; whatever happens next is decided by
                // the event handler.
                TextButton(
                    label = stringResource(TranslationKeys.brimeLioCta),
                    config = PrimaryButtonTheme.config,
                    style = PrimaryButtonTheme.style,
                    onClick = {
                        handleUiEvent(BrimeLioUiEvent.CtaClick)
                    },
                )
                XSmallSpacerVertical()
                // The plain-styled abort button sends AbortClick, which a handler can tell apart
                // from the CloseClick sent on dismissal.
                TextButton(
                    label = stringResource(TranslationKeys.brimeLioAbort),
                    config = PlainButtonTheme.config,
                    style = PlainButtonTheme.style,
                    onClick = {
                        handleUiEvent(BrimeLioUiEvent.AbortClick)
                    },

                    )
            }
        }
    }
}

@Composable
fun BrimeLioScreen(viewModel: BrimeLioViewModel) {
    // The delegate reads the latest state on each recomposition. Collection stops while the
    // lifecycle is below STARTED and resumes when it returns to STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    BrimeLioDialogContent(
        uiState = uiState,
        handleUiEvent = viewModel::onUiEvent,
    )
}

/**
 * Wraps the countdown in a gradient-filled container shape. The horizontal padding is applied
 * after the background, so it widens the gradient area around the countdown.
 */
@Composable
private fun SubscriptionDiscountCountdown(validThruDate: Date) {
    Box(
        modifier = Modifier
            .background(
                brush = DlsGradientBrushes.highlight(),
                shape = AppShapes.container,
            )
            .padding(horizontal = ComponentSizeTokens.spacingSmall),
        contentAlignment = Alignment.TopStart,
    ) {
        // Uses the small layout and shows the translated days-left label without a prefix, tinted
        // in the premium colour.
        CountDown(
            validThruDate = validThruDate,
            displayConfiguration = CountDownDisplayConfiguration.Small,
            daysLeftConfiguration = DaysLeftConfiguration.WithoutPrefix(stringResource(TranslationKeys.countdownDaysLeft)),
            color = DlsColor.premium200,
        )
    }
}
