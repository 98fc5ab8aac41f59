package extensions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle

/** Appends [text] drawn in the character style (colour, font, size) of [style]. */
fun AnnotatedString.Builder.appendStyledText(text: String, style: TextStyle) {
    // Only the span part of style applies; paragraph settings such as alignment are dropped.
    withStyle(style.toSpanStyle()) {
        append(text)
    }
}
