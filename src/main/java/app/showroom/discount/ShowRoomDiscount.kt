/*
 * Shows a discount value in a row styled with premium gradient brushes, with an optional smaller
 * postfix beside it. Both texts are vertically centred, and the row wraps its content width inside
 * padding of 16 units horizontally and 12 vertically.
 */
package app.showroom.discount

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import gradients.DlsGradientBrushes
import ui.spacers.rowSpacerXxs

@Composable
fun ShowRoomDiscount(
    discount: String,
    discountPostFix: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .wrapContentWidth()
            .padding(
                horizontal = ComponentSizeTokens.getComponentSize16(),
                vertical = ComponentSizeTokens.getComponentSize12()
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = discount,
            style = DlsFont.f200Highlight()
                .copy(
                    brush = DlsGradientBrushes
                        .gradientPremium100Angle90()
                )
        )

        // A postfix that is blank or only whitespace, such as "  ", drops both the spacer and the
        // second Text, so the discount stands alone in the row.
        if (discountPostFix.isNotBlank()) {
            rowSpacerXxs()
            // The postfix uses a smaller font and a 45-degree gradient, unlike the 90-degree
            // gradient on the discount.
            Text(
                text = discountPostFix,
                style = DlsFont.f050Default()
                    .copy(
                        brush = DlsGradientBrushes
                            .gradientPremium100Angle45()
                    )
            )
        }
    }
}
