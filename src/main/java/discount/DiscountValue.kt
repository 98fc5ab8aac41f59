/*
 * Composable that shows a discount as one row of prefix, main text and postfix, each limited to
 * one line. An optional line of extra text is centred beneath the row. One combined string is
 * built on each composition. That string goes to the caller through onTextChanged and also becomes
 * the merged accessibility description, so the parts are announced as one phrase.
 */
package discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import translation.compose.semantics
import ui.spacers.rowSpacerXxs

@Composable
fun DiscountValue(
    additionalText: String,
    prefix: String,
    postfix: String,
    text: String,
    modifier: Modifier = Modifier,
    affixStyle: TextStyle = DlsFont.f050Default(DlsColor.getSupportLight100()),
    textStyle: TextStyle = DlsFont.f300Highlight(DlsColor.getSupportLight100()),
    additionalTextStyle: TextStyle = DlsFont.f050Default(DlsColor.getSupportLight100()),
    onTextChanged: (String) -> Unit = {}
) {
    // All four parts are always joined, even empty ones. For example, "-", "30", "%" and "" give
    // "- 30 % " with a trailing space.
    val formattedText = "$prefix $text $postfix $additionalText"
    // This runs on every composition, not only when the text changes, so the callback may receive
    // the same value repeatedly.
    onTextChanged(formattedText)
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = formattedText
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = prefix, maxLines = 1, style = affixStyle)
            rowSpacerXxs()
            Text(text = text, maxLines = 1, style = textStyle)
            rowSpacerXxs()
            Text(text = postfix, maxLines = 1, style = affixStyle)
        }
        if (additionalText.isNotEmpty()) {
            Text(
                text = additionalText,
                maxLines = 1,
                style = additionalTextStyle
            )
        }
    }
}
