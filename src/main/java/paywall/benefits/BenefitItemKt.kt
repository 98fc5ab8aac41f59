/*
 * Composables that draw paywall benefit lines as plain text, or as a row with a 17dp icon before
 * the text, plus a column that lists bullet points. BenefitItemDefault, BoldBenefitItem and
 * HighlightedBenefitItem all delegate to BenefitItemComponent and differ only in text style and
 * modifier. Every variant sets its minimum height to the style's line height, converted with toDp.
 */
package paywall.benefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import de.bravivan.paywall.inapppurchase.view.model.ProductViewData
import ui.spacers.rowSpacerXs
import app.compose.extensions.toDp

@Composable
fun BenefitItem(modifier: Modifier = Modifier, text: String) {
    // With this minimum height, even an empty string still takes one full line of vertical space.
    val textStyle = DlsFont.f075Default()
    Text(text = text, modifier = modifier
        .fillMaxWidth()
        .heightIn(min = textStyle.lineHeight.toDp()), style = textStyle)
}

@Composable
fun BenefitItemDefault(text: String, icon: Int) {
    BenefitItemComponent(text, icon, DlsFont.f075Default())
}

@Composable
private fun BenefitItemComponent(benefitText: String, iconRes: Int, textStyle: TextStyle, modifier: Modifier = Modifier) {
    Row(modifier = modifier
        .fillMaxWidth()
        .heightIn(min = textStyle.lineHeight.toDp()),
        horizontalArrangement= Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the text.
        Image(modifier = Modifier.size(17.dp), painter = painterResource(id = iconRes), contentDescription = null)
        rowSpacerXs()
        Text(text = benefitText, style = textStyle)
    }
}

@Composable
fun BenefitList(benefitItems: List<ProductViewData.BulletpointViewData>, iconRes: Int, modifier: Modifier = Modifier, isDisabled: Boolean = true) {
    // isDisabled defaults to true, which gives an alpha of 0. The list is then invisible but still
    // takes its full layout space, so callers must pass false to show it.
    val alpha = if (isDisabled) 0f else 1f
    Column(horizontalAlignment = Alignment.Start, modifier = modifier
        .alpha(alpha)
        .wrapContentHeight(Alignment.Top),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16)
    ) {
        // Each bullet point supplies its own composable through getComposable, using the shared
        // icon, and items are separated by componentSize16.
        benefitItems.forEach {
            it.getComposable(iconRes)
        }
    }
}

@Composable
fun BoldBenefitItem(text: String, icon: Int) {
    val textStyle = DlsFont.f075Highlight()
    // This modifier repeats the width and minimum height that the component already applies, so
    // the row lays out the same as HighlightedBenefitItem.
    BenefitItemComponent(text, icon, textStyle, Modifier
        .fillMaxWidth()
        .heightIn(min = textStyle.lineHeight.toDp()))
}

@Composable
fun BoldBenefitItemSimple(text: String) {
    val textStyle = DlsFont.f075Highlight()
    Text(text = text, modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = textStyle.lineHeight.toDp()), style = textStyle)
}

@Composable
fun HighlightedBenefitItem(text: String, icon: Int) {
    BenefitItemComponent(text, icon, DlsFont.f075Highlight())
}
