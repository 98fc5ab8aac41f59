/*
 * Renders the unlimited-communication benefit card inside PolicyBorder, which receives the UI
 * event handler: a title above a row holding a gradient-tinted icon and a description. The title
 * and description, joined by a space, go to onInputField once when the card enters composition.
 * GradientIcon draws the vector icon, then paints a premium gradient over only its pixels.
 */
package paywall.benefits

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import gradients.DlsGradientBrushes
import resources.Drawables
import resources.Strings
import spacers.HorizontalSpacer
import resources.stringResource
import app.ui.theme.DlsFont

private val iconSize = 20.dp
val bottomPadding = 4.dp

@Composable
private fun GradientIcon() {
    val brush = DlsGradientBrushes.gradientPremium100Angle45()

    val iconModifier = Modifier
        .size(iconSize)
        // graphicsLayer needed for laying out the icon for symbol blending to work
        .graphicsLayer(alpha = 0.99f)
        .drawWithCache {
            onDrawWithContent {
                drawContent()
                // Paints the gradient only over the already drawn icon pixels
                drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
            }
        }

    Icon(
        imageVector = ImageVector.vectorResource(Drawables.iconUnlimited),
        contentDescription = null,
        modifier = iconModifier
    )
}

@Composable
fun UnlimitedCommunicationPolicyBenefit(handleUiEvent: (PaywallAction) -> Unit, onInputField: (String) -> Unit) {
    PolicyBorder(handleUiEvent) {
        // The block's receiver supplies createRefs and constrainAs; the two references stack the
        // title over the content row.
        val (titleRef, contentRef) = createRefs()

        val title = stringResource(Strings.unlimitedCommunicationTitle)
        val description = stringResource(Strings.unlimitedCommunicationDescription)

        // Keyed on Unit, this runs once per entry into composition, so title "A" and description
        // "B" report "A B" a single time, even across recompositions.
        LaunchedEffect(key1 = Unit) {
            onInputField("$title $description")
        }

        BenefitItemTitle(
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                }
                .padding(bottom = bottomPadding),
            text = title
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(contentRef) {
                    // Linking top to the title and bottom to the parent places the row between
                    // them.
                    top.linkTo(titleRef.bottom)
                    bottom.linkTo(parent.bottom)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            BenefitIcon {
                GradientIcon()
            }
            HorizontalSpacer()
            Text(
                text = description,
                style = DlsFont.bodyStyle()
            )
        }
    }
}

/**
 * The gradient icon alone, as the benefit previews show it.
 */
@Composable
internal fun GradientIconPreview() {
    // Exposes the private icon to preview code.
    GradientIcon()
}
