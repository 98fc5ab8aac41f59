package app.ui.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import gradients.DlsGradientBrushes
import modifiers.dlsClickable
import widgets.DlsCard

/**
 * Composable function that displays a simple premium banner with text and optional content.
 *
 * The banner appears as a gradient-styled card with text on the left side
 * and optional content (like a button) on the right side. The entire banner is clickable.
 *
 * @param bannerText The text to display in the banner
 * @param onButtonClick Callback invoked when the banner is clicked
 * @param modifier Modifier to be applied to the banner container
 * @param content Optional composable content to display on the right side of the banner
 */
@Composable
fun SimplePremiumBanner(
    bannerText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = { }
) {
    // Ripple is disabled so the card's gradient is not overlaid when pressed; any tap on the card
    // calls onButtonClick.
    DlsCard(
        modifier = modifier
            .fillMaxWidth()
            .dlsClickable(showRipple = false, onClick = { onButtonClick() }),
        shape = AppShapes.getCardShape(),
        elevation = 0.dp
    ) {
        // The gradient is applied to the Row, not the card, so it fills the area inside the card
        // shape, including the padding.
        Row(
            modifier = Modifier
                .background(
                    brush = DlsGradientBrushes.gradientPremium100Angle90Alpha()
                )
                .padding(ComponentSizeTokens.getComponentSize16()),
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getComponentSize16())
        ) {
            // Premium Text
            Text(
                text = bannerText,
                style = DlsFont.f075Highlight(textAlign = TextAlign.Center).copy(
                    brush = DlsGradientBrushes.gradientPremium100Angle90()
                ),
                modifier = Modifier.weight(1f)
            )

            // Content
            Box(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                // With the default empty lambda this box is empty, so the text gets almost the
                // full width.
                content()
            }
        }
    }
}
