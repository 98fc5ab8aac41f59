/*
 * Draws a product header as one full-width, padded row: the title in highlight font, a 6 dp gap,
 * then the selection text in default font. Both texts align by baseline, so the two font styles
 * sit on a shared line even when their sizes differ.
 */
package app.paywall.iap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import paywall.uimodel.ProductHeaderData

@Composable
fun renderProductHeader(header: ProductHeaderData) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ComponentSizeTokens.getComponentSize16()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = header.title,
            modifier = Modifier.alignByBaseline(),
            style = DlsFont.f200Highlight(),
        )
        // The gap is a fixed dp value rather than a size token, and it stays in place even when
        // the second text ends up empty.
        Spacer(
            modifier = Modifier.width(6.dp)
        )
        // Either part may be empty, so the joined text is trimmed
        Text(
            text = "${header.selectionTitle} ${header.selectionTitleSecond}".trim(),
            modifier = Modifier.alignByBaseline(),
            style = DlsFont.f200Default(),
        )
    }
}
