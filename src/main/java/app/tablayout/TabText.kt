/*
 * Renders a tab's title as one centred line that ends in an ellipsis when it is too long. Both
 * states use the default font style, and unselected tabs switch to a muted support colour.
 */
package app.tablayout

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable

fun TabText(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    val style = if (selected) {
        DlsFont.f100Default(textAlign = TextAlign.Center)
    } else {
        DlsFont.f100Default(color = DlsColor.instance.getSupportDark300(), textAlign = TextAlign.Center)
    }
    Text(
        text = title,
        modifier = modifier.wrapContentWidth(Alignment.CenterHorizontally),
        onTextLayout = onTextLayout,
        style = style,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
