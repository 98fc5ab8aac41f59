package textcomponents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Plain text in the given style; colour and font come from the style.
 */
@Composable
fun TextHolder(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // A null textAlign is passed on unchanged, so the style's own alignment applies.
    Text(
        text = text,
        style = style,
        textAlign = textAlign,
        modifier = modifier,
    )
}
