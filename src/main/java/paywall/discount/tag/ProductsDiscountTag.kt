/*
 * Two composables draw a discount tag for an in-app purchase offer, and each draws it only when
 * the tag's first part holds non-blank text. Each puts a fixed-height spacer above the tag and
 * passes a shape, background colour, background brush and two text styles to renderDiscountTag.
 * The first uses a gradient brush for the background and for both text parts; the second uses a
 * solid offer colour with light text in two fonts.
 */
package paywall.discount.tag

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.paywall.inapppurchase.view.model.IapDiscountTag
import gradients.DlsGradientBrushes
import paywall.R

@Composable
fun SyraFenDiscountTag(
    modifier: Modifier,
    iapDiscountTag: IapDiscountTag,
) {
    // With a blank first part nothing at all is emitted, not even the spacer, so no empty gap is
    // left in the layout.
    if (iapDiscountTag.firstPart.isNotBlank()) {
        Spacer(modifier = Modifier.height(ComponentSizeTokens.componentSize16))
        // One style object serves both text parts, so both parts share the same font and gradient.
        val textStyle = DlsFont.f100Highlight().copy(brush = DlsGradientBrushes.gradient700Angle90())

        renderDiscountTag(
            iapDiscountTag = iapDiscountTag,
            shape = RoundedCornerShape(dimensionResource(R.dimen.discount_tag_corner_radius)),
            backgroundColor = DlsColor.supportLight100,
            backgroundBrush = DlsGradientBrushes.gradient700Angle90(),
            modifier = modifier,
            firstPartStyle = textStyle,
            secondPartStyle = textStyle
        )
    }
}

@Composable
fun PremiumSubscriptionDiscountTag(
    modifier: Modifier,
    iapDiscountTag: IapDiscountTag,
) {
    if (iapDiscountTag.firstPart.isNotBlank()) {
        Spacer(modifier = Modifier.height(ComponentSizeTokens.componentSize16))
        // The same colour feeds both backgroundColor and the SolidColor brush, so the two stay
        // matched.
        val offerColor = DlsColor.offer100

        renderDiscountTag(
            iapDiscountTag = iapDiscountTag,
            shape = RoundedCornerShape(dimensionResource(R.dimen.discount_tag_corner_radius)),
            backgroundColor = offerColor,
            backgroundBrush = SolidColor(offerColor),
            modifier = modifier,
            firstPartStyle = DlsFont.f100Highlight(DlsColor.supportLight100),
            secondPartStyle = DlsFont.f050Default(DlsColor.supportLight100)
        )
    }
}
