/*
 * Draws a white, full-screen, vertically scrolling success screen with a centered logo, a headline
 * and a body text, stacked top-down with spacers between them. SuccessReportingProfileContent
 * builds the column and gives it one content description made from both strings. The two private
 * text helpers share the same full-width, padded, centered layout and differ only in font style.
 */
package app.profilereport.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import spacers.SpacerL
import spacers.SpacerM
import translation.compose.clearAndSetSemantics
import semantics.SemanticsHelpers

@Composable
private fun BrandLogo() {
    val logo = ViewIds.Logo
    Image(
        painter = painterResource(logo),
        contentDescription = null,
        modifier = Modifier.size(72.dp)
    )
}

/**
 * The caller's modifier is applied first, so its settings come before the fixed size, background,
 * scroll and padding added here.
 */
@Composable
fun SuccessReportingProfileContent(
    modifier: Modifier = Modifier,
    headline: String,
    contentText: String
) {
    // Padding is applied after verticalScroll, so the vertical inset belongs to the scrolled
    // content and moves with it. The background comes before the scroll, so it covers the whole
    // viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(vertical = ComponentSizeTokens.getComponentSize8())
            .clearAndSetSemantics {
                // Headline and text are announced together as one description
                SemanticsHelpers.setContentDescription(this, "$headline, $contentText")
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        BrandLogo()
        SpacerL()
        ThanksHeadline(headline)
        SpacerM()
        ThanksText(contentText)
    }
}

@Composable
private fun ThanksHeadline(headline: String) {
    val style: TextStyle = DlsFont.f300(textAlign = TextAlign.Center)
    // fillMaxWidth lets TextAlign.Center center every wrapped line across the padded width, not
    // just within the text's own bounds.
    Text(
        text = headline,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.getComponentSize16()),
        style = style
    )
}

@Composable
private fun ThanksText(contentText: String) {
    val style: TextStyle = DlsFont.f100(textAlign = TextAlign.Center)
    Text(
        text = contentText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.getComponentSize16()),
        style = style
    )
}
