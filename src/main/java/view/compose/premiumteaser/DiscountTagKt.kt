/*
 * Draws a rounded discount badge as a row of an optional prefix, the percentage and an optional
 * suffix. All three texts share one gradient brush, and one shape serves both the border and the
 * background.
 */
package view.compose.premiumteaser

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.matchrequest.incoming.R
import de.bravivan.matchrequest.incoming.domain.model.DiscountValues
import gradients.DlsGradientBrushes

@Composable
fun DiscountTag(values: DiscountValues, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.discount_tag_corner_radius))
    // Each Text style gets a copy carrying this brush, so every text piece uses the same gradient.
    val textBrush: Brush = DlsGradientBrushes.gradientPremium100Angle90()

    // The border and background have the same colour, so the 2.dp border shows no separate
    // outline, and padding is applied after them so it lies inside.
    Row(
        modifier = modifier
            .border(2.dp, DlsColor.supportLight100, shape)
            .background(DlsColor.supportLight100, shape)
            .padding(
                horizontal = ComponentSizeTokens.componentSize16,
                vertical = ComponentSizeTokens.componentSize12
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty prefix drops both its text and the spacer after it, so the percentage starts
        // the row with no gap.
        if (values.prefix.isNotEmpty()) {
            Text(
                text = values.prefix,
                style = DlsFont.f050Default().copy(brush = textBrush)
            )
            Spacer(modifier = Modifier.width(ComponentSizeTokens.componentSize4))
        }
        // The percentage is always shown, in the larger highlight font.
        Text(
            text = values.percentage,
            style = DlsFont.f100Highlight().copy(brush = textBrush)
        )
        // This mirrors the prefix with the spacer placed before the text, so a prefix of "" and a
        // suffix of "off" gives the percentage, one gap, then "off".
        if (values.suffix.isNotEmpty()) {
            Spacer(modifier = Modifier.width(ComponentSizeTokens.componentSize4))
            Text(
                text = values.suffix,
                style = DlsFont.f050Default().copy(brush = textBrush)
            )
        }
    }
}
