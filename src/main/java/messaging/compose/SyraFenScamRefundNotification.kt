/*
 * Shows a refund notification card in the messaging screen. It renders nothing for the None state.
 * For any other state it shows a centered column with an explanation text and an area that swaps
 * between a reclaim button and a success row. The public entry point filters out None and passes
 * every other state to Content, which reports through the event handler once that it was
 * displayed, and sends the reclaim event when the button is clicked. The button's measured height
 * is kept in remembered state and applied to the success row, so the card's height stays steady
 * when the button gives way to the success message.
 */
package messaging.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.util.CommonUtils
import ui.buttons.TextButton
import buttonstyles.DlsButtonStyle
import de.bravivan.messaging.base.view.model.SyraFenScamRefundNotificationUiState
import de.bravivan.messaging.base.view.model.MessagingUiEvent
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import gradients.DlsGradientBrushes
import app.resources.ids6.DrawableRes
import app.resources.ids6.StringRes

@Composable
fun SyraFenScamRefundNotification(uiState: SyraFenScamRefundNotificationUiState, uiEventHandler: (MessagingUiEvent) -> Unit) {
    // Only None is filtered out here; Loading, Success and any other state all reach Content,
    // which picks between button and success row itself.
    when (uiState) {
        is SyraFenScamRefundNotificationUiState.None -> {
            CommonUtils.doNothing()
        }
        else -> {
            Content(uiState, uiEventHandler)
        }
    }
}

@Composable
private fun Content(state: SyraFenScamRefundNotificationUiState, handleUiEvent: (MessagingUiEvent) -> Unit) {
    // Keyed on Unit, so the displayed event fires once each time Content enters composition. It
    // does not fire again when the state moves from Loading to Success, but it does fire again if
    // the state passes through None and back.
    LaunchedEffect(Unit) { handleUiEvent(MessagingUiEvent.SyraFenScamRefundNotificationDisplayed) }

    // Needed to convert the button's measured pixel height into dp.
    val density = LocalDensity.current
    // Measured height of the reclaim button, reused as the height of the success row
    var buttonHeightDP by remember { mutableStateOf(32.dp) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DlsGradientBrushes.shadowBrush(), AppShapes.shape)
            .padding(
                horizontal = ComponentSizeTokens.getComponentSize16(),
                vertical = ComponentSizeTokens.getComponentSize24()
            ),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getComponentSize16(), Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = de.bravivan.compose.StringResources.getString(StringRes.scam_refund_notification_text),
            textAlign = TextAlign.Center,
            style = DlsFont.f075Default(DlsColor.getSupportLight100()),
        )

        // The content lambda must branch on localeUiState rather than state, so that outgoing
        // content keeps drawing the state it was created for while the transition runs.
        AnimatedContent(
            targetState = state,
            label = "cross fade"
        ) { localeUiState ->
            when (localeUiState) {
                // Every state except Success shows the button; Loading shows the same button with
                // its loading indicator, so the reclaim area keeps the same shape while the
                // request runs.
                !is SyraFenScamRefundNotificationUiState.Success -> {
                    TextButton(
                        text = de.bravivan.compose.StringResources.getString(StringRes.reclaim_match_unlock_button),
                        size = DlsButtonStyle.fromAll(),
                        skin = DlsButtonStyle.skin(),
                        modifier = Modifier
                            .onGloballyPositioned {
                                // Runs on each layout pass and stores the latest height. For
                                // example, 120 px at a density of 3.0 becomes 40.dp. If the first
                                // state shown is Success, the button is never measured and the row
                                // uses the initial 32.dp.
                                buttonHeightDP = with(density) { it.size.height.toDp() }
                            },
                        isLoading = localeUiState is SyraFenScamRefundNotificationUiState.Loading,
                        onClick = { handleUiEvent(MessagingUiEvent.ZenreTo) }
                    )
                }
                else -> {
                    // The fixed height copied from the button keeps the card from resizing when
                    // the content cross-fades to this row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(buttonHeightDP),
                        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getIconSpacing(), Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // contentDescription is null because the text next to it carries the
                        // meaning. The icon is sized by ContentPadding, which is 16.dp.
                        Icon(
                            imageVector = ImageVector.vectorResource(DrawableRes.scam_refund_success_icon),
                            contentDescription = null,
                            modifier = Modifier.size(ContentPadding),
                            tint = DlsColor.getSupportLight100(),
                        )

                        Text(
                            text = de.bravivan.compose.StringResources.getString(StringRes.scam_refund_success_text),
                            textAlign = TextAlign.Center,
                            style = DlsFont.f075Highlight(DlsColor.getSupportLight100()),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Used only as the size of the success icon.
 */
private val ContentPadding = 16.dp
