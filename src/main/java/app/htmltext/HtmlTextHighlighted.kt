package app.htmltext

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign

/**
 * HTML text in [style]; its highlighted (bold) spans are drawn in [highlightStyle]. With
 * [selectable] the text can be selected and copied.
 */
@Composable
fun HtmlText(
    html: String,
    style: TextStyle,
    highlightStyle: TextStyle,
    modifier: Modifier = Modifier,
    selectable: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Parsing runs again only when the html or the highlight style changes; style and alignment
    // are applied by Text.
    val annotatedText = remember(html, highlightStyle) {
        val parsed = AnnotatedString.fromHtml(htmlString = html)
        AnnotatedString.Builder(parsed).apply {
            // Only spans of weight Bold or heavier count as highlighted. Lighter or unset weights
            // are left as parsed.
            parsed.spanStyles
                .filter { it.item.fontWeight != null && it.item.fontWeight!! >= FontWeight.Bold }
                .forEach { addStyle(highlightStyle.toSpanStyle(), it.start, it.end) }
        }.toAnnotatedString()
    }
    // SelectionContainer lets the text be selected and copied; otherwise it stays plain,
    // non-selectable text.
    if (selectable) {
        SelectionContainer {
            Text(text = annotatedText, modifier = modifier, style = style, textAlign = textAlign)
        }
    } else {
        Text(text = annotatedText, modifier = modifier, style = style, textAlign = textAlign)
    }
}
