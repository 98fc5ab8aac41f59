/*
 * Draws a full-width row with a small checkbox, a spacer and then HTML text whose link clicks go
 * to a callback. The composable holds no state. The checked flag comes from the caller and each
 * toggle is only reported through onCheckedChange, so the box changes only after the caller stores
 * the new value and recomposes.
 */
package uicomponents.checkboxes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.htmltext.HtmlTextWithColor
import spacers.rowSpacerS

@Composable
fun HtmlCheckbox(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    textStyle: TextStyle,
    checkboxColors: CheckboxColors,
    linkColor: Color,
    linkEnabled: Boolean
) {
    // Top alignment keeps the checkbox level with the first line of text when the text wraps onto
    // several lines.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            colors = checkboxColors,
            modifier = Modifier.size(18.dp))

        rowSpacerS()

        HtmlTextWithColor(
            htmlText = text,
            linkClickListener = onLinkClick,
            textStyle = textStyle,
            linkColor = linkColor,
            linkEnabled = linkEnabled
        )
    }
}
