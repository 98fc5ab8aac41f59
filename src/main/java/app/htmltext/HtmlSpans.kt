package app.htmltext

import android.text.Spannable
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.URLSpan

/**
 * Draws the links of [spannableString] without underline; they stay links to the same URLs.
 */
internal fun removeUnderline(spannableString: Spannable) {
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { link ->
        val start = spannableString.getSpanStart(link)
        val end = spannableString.getSpanEnd(link)
        val flags = spannableString.getSpanFlags(link)
        // Range and flags are read before removal, since getSpanStart returns -1 once the span is
        // gone.
        spannableString.removeSpan(link)
        spannableString.setSpan(NoUnderlineUrlSpan(link.url), start, end, flags)
    }
}

/**
 * Puts [span] on every link of [spannableString], e.g. the text appearance of links. A span object
 * can stand at one place only, so further links get a wrapped copy of a character style.
 */
internal fun addSpan(spannableString: Spannable, span: Any) {
    // Index 0 takes span itself; each later link gets its own wrapped copy when span is a
    // CharacterStyle.
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEachIndexed { index, link ->
        val linkSpan = if (index > 0 && span is CharacterStyle) CharacterStyle.wrap(span) else span
        spannableString.setSpan(
            linkSpan,
            spannableString.getSpanStart(link),
            spannableString.getSpanEnd(link),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/** A link drawn without underline. */
private class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after the base class has applied the link colour and underline, so only the
        // underline is turned off.
        ds.isUnderlineText = false
    }
}
