package email

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Formats a text before the screen shows it (the device verification screen passes the email).
 */
fun interface TextFormatter {
    /**
     * The returned string is shown in place of the text; the default returns it unchanged.
     */
    fun format(text: String): String
}

/**
 * The formatter the screen reads; unless a caller provides another one, the text is shown as it is.
 */
val LocalTextFormatter = staticCompositionLocalOf { TextFormatter { text -> text } }
