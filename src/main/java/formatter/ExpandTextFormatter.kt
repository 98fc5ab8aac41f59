package formatter

import android.widget.TextView

private const val ELLIPSIS = "\u2026"

/**
 * Builds the texts an expandable text view shows: the collapsed text cut to its visible lines with
 * "… more" appended, and the full text with "less" appended. Measuring needs a finished layout.
 */
class ExpandTextFormatter {

    /**
     * True when the laid-out text does not show all characters within its lines.
     */
    fun isTextTruncated(textView: TextView): Boolean {
        val layout = textView.layout ?: return false
        val lineCount = layout.lineCount
        if (lineCount == 0) return false
        val lastLine = lineCount - 1
        // Either an ellipsis on the last line or text past that line's end counts as cut.
        return layout.getEllipsisCount(lastLine) > 0 || layout.getLineEnd(lastLine) < textView.text.length
    }

    /**
     * The visible part of the text, shortened on its last line so that an ellipsis and moreText
     * fit in; moreText always ends the result.
     */
    fun formatMoreText(textView: TextView, moreText: String): String {
        val fullText = textView.text.toString()
        val suffix = "$ELLIPSIS $moreText"
        // Without a layout nothing can be measured, so the suffix follows the whole text.
        val layout = textView.layout ?: return fullText + suffix
        // maxLines may exceed the laid-out lines, so the smaller count picks the last visible
        // line.
        val lastLine = minOf(textView.maxLines, layout.lineCount) - 1
        // With no lines, the result is just the ellipsis and moreText.
        if (lastLine < 0) return suffix.trimStart()
        val lastLineStart = layout.getLineStart(lastLine)
        // Ellipsized characters are subtracted, so measuring starts from the text actually shown.
        var end = layout.getLineEnd(lastLine) - layout.getEllipsisCount(lastLine)
        val availableWidth = layout.width.toFloat()
        val suffixWidth = textView.paint.measureText(suffix)
        // Drops one character at a time until line plus suffix fits the layout width. It stops at
        // the line start even if it never fits.
        while (end > lastLineStart &&
            textView.paint.measureText(fullText, lastLineStart, end) + suffixWidth > availableWidth
        ) {
            end--
        }
        // Trailing spaces go, so the ellipsis follows the last word.
        return fullText.substring(0, end).trimEnd() + suffix
    }

    /**
     * The whole text followed by lessText, e.g. "Hello" and "less" give "Hello less".
     */
    fun formatLessText(textView: TextView, lessText: String): String = "${textView.text} $lessText"
}
