/*
 * A link span that keeps URLSpan's drawing but turns the underline off after it.
 */
package app.htmltext

import android.text.TextPaint
import android.text.style.URLSpan

class UnderlineFreeUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
