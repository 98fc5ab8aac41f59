package app.android.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns HTML text (links, bold, line breaks) into styled text for text views.
 */
class HtmlParser {

    /**
     * Legacy mode separates block elements such as paragraphs with blank lines.
     */
    fun parseHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
