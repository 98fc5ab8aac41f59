/*
 * Visual settings a selection button draws from; data class equality keys the remembered inner
 * corner radius.
 */
package ui.buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SelectionButtonConfig(
    val textColor: Color,
    val weight: FontWeight,
    val strokeColor: Color,
    val backgroundColor: Color,
    val borderWidth: Dp = 3.dp,
    val alignment: Alignment = Alignment.CENTER,
    val contentPadding: Dp = 0.dp,
)
