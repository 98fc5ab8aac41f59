/*
 * Edits the links of a Spannable in place, and both functions return the same object so calls can
 * be chained. One swaps every URLSpan for an underline-free copy over the same range. The other
 * adds a text appearance on top of each link.
 */
package app.htmltext

import android.text.Spannable
import android.text.style.CharacterStyle
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan

fun Spannable.withoutUnderlines(): Spannable {
    val urlSpans = getSpans(0, length, URLSpan::class.java)
    urlSpans.forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)
        removeSpan(it)
        setSpan(UnderlineFreeUrlSpan(it.url), start, end, 0)
    }
    return this
}

fun Spannable.applyAppearanceToLinks(appearanceSpan: TextAppearanceSpan): Spannable {
    val urlSpans = getSpans(0, length, URLSpan::class.java)
    urlSpans.forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)
        // wrap gives each link its own span object, since setting one object twice only moves it
        // to the later range.
        setSpan(
            CharacterStyle.wrap(appearanceSpan),
            start,
            end,
            0
        )
    }
    return this
}
