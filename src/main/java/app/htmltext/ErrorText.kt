/*
 * Shows an error message as full-width text in the alert error color, inside a 1 dp border of the
 * same color and the app shape.
 */
package app.htmltext

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable
fun ErrorText(errorText: String) {
    // Padding comes after border in the chain, so the 8 dp gap lies inside the border, not outside
    // it.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = DlsColor.alertError100,
                shape = AppShapes.shape
            )
            .padding(8.dp),
        text = errorText,
        style = DlsFont.f075Default(
            color = DlsColor.alertError100,
        )
    )
}
