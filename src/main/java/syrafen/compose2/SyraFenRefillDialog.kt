/*
 * Shows a full-screen refill dialog built from a UI state, and passes the user's taps to a handler
 * that the caller supplies. The entry composable wraps everything in the design theme and a dark
 * full-screen backdrop. It shows no card while loading and shows the dialog card once content is
 * present. The title, description and button texts are string resources picked by paywall type,
 * and every type shares one card layout. Close and call-to-action taps become CloseClicked and
 * CtaClicked events, and the file keeps no state of its own.
 */
package syrafen.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.htmltext.HtmlText
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.ProvideDlsTheme
import app.util.doNothing
import gradients.DlsGradientBrushes
import resourceids2.StringResourceIds
import ui.buttons.TextButton
import ui.closebutton.IconButtons
import buttontheme.PrimaryButtonTheme
import spacers.spacerM
import spacers.spacerXl
import spacers.spacerXl2
import de.bravivan.contract.usercredits.domain.model.SyraFenRefillPaywallType
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogUiEvent
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogUiState

@Composable
fun SyraFenRefillDialog(
    uiState: SyraFenRefillDialogUiState,
    handleUiEvent: (SyraFenRefillDialogUiEvent) -> Unit
) {
    ProvideDlsTheme {
        DialogBackground {
            // In the Loading state no card is drawn, so only the dark backdrop fills the screen
            // until Content arrives.
            when (uiState) {
                is SyraFenRefillDialogUiState.Content -> DialogContent(uiState, handleUiEvent)
                is SyraFenRefillDialogUiState.Loading -> doNothing()
            }
        }
    }
}

@Composable
private fun DialogBackground(
    content: @Composable () -> Unit
) {
    // The Box fills the screen and centers its child, so the card sits in the middle of the dark
    // backdrop.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DlsColor.getSupportDark090()),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
private fun DialogContent(
    uiState: SyraFenRefillDialogUiState.Content,
    handleUiEvent: (SyraFenRefillDialogUiEvent) -> Unit
) {
    // Each paywall type maps to its own title, description and button string ids, and all three
    // types feed the same layout overload.
    when (uiState.syraFenRefillPaywallType) {
        // The named argument content sends this call to the five-parameter overload below, so it
        // does not call this function again.
        SyraFenRefillPaywallType.SHOWROOM -> DialogContent(
            content = uiState,
            handleUiEvent = handleUiEvent,
            titleText = StringResourceIds.showroomTitle,
            descriptionText = StringResourceIds.showroomDescription,
            actionButtonText = StringResourceIds.showroomCta
        )

        SyraFenRefillPaywallType.NONE -> DialogContent(
            content = uiState,
            handleUiEvent = handleUiEvent,
            titleText = StringResourceIds.noneTitle,
            descriptionText = StringResourceIds.noneDescription,
            actionButtonText = StringResourceIds.noneCta
        )

        SyraFenRefillPaywallType.HYBRID -> DialogContent(
            content = uiState,
            handleUiEvent = handleUiEvent,
            titleText = StringResourceIds.hybridTitle,
            descriptionText = StringResourceIds.hybridDescription,
            actionButtonText = StringResourceIds.hybridCta
        )
    }
}

@Suppress("LongMethod")
@Composable
private fun DialogContent(
    content: SyraFenRefillDialogUiState.Content,
    handleUiEvent: (SyraFenRefillDialogUiEvent) -> Unit,
    titleText: Int,
    descriptionText: Int,
    actionButtonText: Int
) {
    // Modifier order matters here. The first padding keeps the card in from the screen edges, the
    // shaped gradient is drawn inside that gap, and the second padding keeps the children in from
    // the card's edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ComponentSizeTokens.padding16)
            .background(brush = DlsGradientBrushes.gradient700(), shape = AppShapes.dialog)
            .padding(ComponentSizeTokens.padding16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(End) overrides the column's centered alignment for this button only, which places
        // it at the card's end edge.
        IconButtons.CloseButton(
            modifier = Modifier.align(Alignment.End),
            onClick = { handleUiEvent(SyraFenRefillDialogUiEvent.CloseClicked) }
        )

        spacerM()

        Text(
            text = stringResource(id = titleText),
            textAlign = TextAlign.Center,
            style = DlsFont.f200Highlight(color = DlsColor.getSupportLight100()),
        )

        // When refilledAt is null, spacerXl takes the countdown's place, so the title and
        // description still have space between them.
        content.refilledAt?.let { refilledAt ->
            SyraFenRefillCountdown(refilledAt)
        } ?: spacerXl()

        // The description resource is parsed as HTML, and the highlightStyle is passed for
        // emphasized spans. The text cannot be selected.
        HtmlText(
            html = stringResource(id = descriptionText),
            style = DlsFont.f075Default(DlsColor.getSupportLight100()),
            highlightStyle = DlsFont.f075Highlight(DlsColor.getSupportLight100()),
            selectable = false,
            textAlign = TextAlign.Center,
        )

        spacerXl2()

        // The tap sends the same CtaClicked event for every paywall type, so the handler must use
        // the state to tell the types apart.
        TextButton(
            text = stringResource(id = actionButtonText),
            textStyle = PrimaryButtonTheme.text100(),
            skin = PrimaryButtonTheme.skin3(),
            onClick = { handleUiEvent(SyraFenRefillDialogUiEvent.CtaClicked) }
        )

        spacerM()
    }
}
