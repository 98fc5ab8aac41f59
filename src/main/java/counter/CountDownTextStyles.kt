/*
 * Builds the bold, centered countdown TextStyle in the countdown font, with the font size chosen
 * by CountDownDisplayConfiguration: Small gives 17.sp and Medium gives 21.sp.
 */
package counter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import resources.R

object CountDownTextStyles {

    private val mediumSize = 21.sp
    private val smallSize = 17.sp

    /**
     * Returns a new TextStyle on each call; only the color and font size differ between results.
     */
    private fun createTextStyle(color: Color, fontSize: TextUnit) = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.countdown)),
        textAlign = TextAlign.Center,
    )

    fun textStyleFor(configuration: CountDownDisplayConfiguration, color: Color): TextStyle {
        // This when has no else branch, so a new configuration value must be handled here before
        // the code compiles.
        return when (configuration) {
            CountDownDisplayConfiguration.Small -> createTextStyle(color, smallSize)
            CountDownDisplayConfiguration.Medium -> createTextStyle(color, mediumSize)
        }
    }
}
