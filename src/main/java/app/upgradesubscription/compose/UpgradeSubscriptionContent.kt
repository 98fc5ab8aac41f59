/*
 * Draws an upgrade-subscription dialog as one clipped column: a gradient header with a close
 * button, a centered icon and two texts, then a light band with a single call-to-action button. It
 * keeps no state of its own. Each click becomes an UpgradeSubscriptionDialogUiEvent passed to the
 * caller's uiEventHandler: OnClose from the close button and OnContactCustomerService from the
 * CTA.
 */
package app.upgradesubscription.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import gradients.DlsGradientBrushes
import premium.theme.PremiumButtonTheme
import resourceids.IconResourceIds
import resourceids.StringResourceIds
import resources.stringResource
import ui.buttons.TextButton
import ui.closebutton.CloseButton
import de.bravivan.upgradesubscriptiondialog.view.model.UpgradeSubscriptionDialogUiEvent

/**
 * Used as the icon's width and height, so the header icon is a 64 dp square.
 */
private val SpacerHeight = 64.dp

@Composable
private fun UpgradeSubscriptionBody() {
    // The column's top padding b() adds to the header box's own top padding b(), putting 2×b()
    // above the icon. Its bottom padding d() is the only gap before the CTA band, because the
    // header box has zero bottom padding.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(top = ComponentSizeTokens.b(), bottom = ComponentSizeTokens.d()),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.b()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null contentDescription lets accessibility services skip the icon, so only the two
        // texts are announced.
        Icon(
            imageVector = ImageVector.vectorResource(id = IconResourceIds.iconResId),
            contentDescription = null,
            modifier = Modifier.size(SpacerHeight),
            tint = DlsColor.getSupportLight100(),
        )
        Text(
            text = stringResource(resourceId = StringResourceIds.buttonResId),
            modifier = Modifier.fillMaxWidth(),
            style = DlsFont.f200Highlight(DlsColor.getSupportLight100(), TextAlign.Center)
        )
        Text(
            text = stringResource(resourceId = StringResourceIds.messageResId),
            modifier = Modifier.fillMaxWidth(),
            style = DlsFont.f100Default(DlsColor.getSupportLight100(), TextAlign.Center)
        )
    }
}

@Composable
private fun UpgradeSubscriptionCTA(uiEventHandler: (UpgradeSubscriptionDialogUiEvent) -> Unit) {
    // The background comes before the padding in the chain, so the light color also fills the
    // padded area around the button.
    Box(
        modifier = Modifier
            .background(DlsColor.getSupportLight100())
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = ComponentSizeTokens.b(),
                vertical = ComponentSizeTokens.d()
            ),
        contentAlignment = Alignment.Center
    ) {
        val buttonText = PremiumButtonTheme.text100
        val buttonSkin = PremiumButtonTheme.skin1
        // buttonText and buttonSkin are passed by position after a named argument, so they must
        // stay as TextButton's second and third arguments.
        TextButton(
            text = stringResource(StringResourceIds.titleResId),
            buttonText,
            buttonSkin,
            modifier = Modifier.wrapContentWidth(),
            onClick = {
                uiEventHandler(UpgradeSubscriptionDialogUiEvent.OnContactCustomerService)
            }
        )
    }
}

@Composable
fun UpgradeSubscriptionContent(
    uiEventHandler: (UpgradeSubscriptionDialogUiEvent) -> Unit
) {
    // Clipping at the outer column cuts the corners of both the gradient header and the CTA
    // background, since both are drawn inside it.
    Column(
        modifier = Modifier.clip(AppShapes.getDialogShape()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.background(DlsGradientBrushes.gradientPremium100Angle45Dp0())
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = ComponentSizeTokens.b(),
                    top = ComponentSizeTokens.b(),
                    end = ComponentSizeTokens.b(),
                    bottom = 0.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The close button is pinned to the top end while the body is centered. Because the
            // body is emitted later, it draws on top wherever the two overlap.
            CloseButton.display(
                modifier = Modifier.align(Alignment.TopEnd),
                onClick = { uiEventHandler(UpgradeSubscriptionDialogUiEvent.OnClose) })
            UpgradeSubscriptionBody()

        }
        // The CTA is placed outside the gradient box, so its button sits on the light background
        // rather than the gradient.
        UpgradeSubscriptionCTA(uiEventHandler)
    }
}
