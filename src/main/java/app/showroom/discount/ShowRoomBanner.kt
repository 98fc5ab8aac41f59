/*
 * Draws a full-width banner: a gradient-filled column with two centred HTML text lines and, below
 * them, the ShowRoomBannerDiscount element. The text, discount and discountParams values pass
 * straight through, and this composable only lays them out and styles them.
 */
package app.showroom.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.htmltext.HtmlTextWithColor
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import gradients.DlsGradientBrushes
import showroom.state.ShowRoomDiscountParams
import ui.spacers.columnSpacerXxs

@Composable
fun ShowRoomBanner(
    upperText: String,
    lowerText: String,
    modifier: Modifier,
    discount: String,
    discountPostFix: String,
    discountParams: ShowRoomDiscountParams
) {

    // The brush is used only as the column background, and both text lines are drawn over it in a
    // light support colour.
    val brush = DlsGradientBrushes
        .gradientPremium100Angle90()

    // The background is applied before the padding, so the gradient also fills the 16-unit inner
    // margin, not just the content area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(brush = brush)
            .padding(ComponentSizeTokens.getComponentSize16()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        HtmlTextWithColor(
            text = upperText,
            style = DlsFont.f075Default(color = DlsColor.getSupportLight100()),
            linkify = false,
            textAlign = TextAlign.Center,
        )

        // This extra-small spacer separates only the two text lines; the discount follows
        // lowerText with no spacer.
        columnSpacerXxs()

        HtmlTextWithColor(
            text = lowerText,
            style = DlsFont.f075Default(color = DlsColor.getSupportLight100()),
            linkify = false,
            textAlign = TextAlign.Center,
        )

        // The banner's modifier is handed on to the discount as well
        ShowRoomBannerDiscount(
            discount = discount,
            discountPostFix = discountPostFix,
            discountParams =  discountParams,
            modifier = modifier
        )
    }
}
