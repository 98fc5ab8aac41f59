/*
 * Intercepts taps on linked text in a TextView and passes the tapped URLSpan's URL to a callback,
 * replacing the default link handling. When the finger is released, the touch point is mapped to a
 * character offset in the text layout. If a URL span sits at that offset, its URL is reported.
 */
package links

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class UrlClickMovementMethod(private val callback: UrlClickCallback) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            val y = event.y
            // Subtracting the padding and adding the scroll turns view coordinates into layout
            // coordinates, so the offset matches the text actually under the finger.
            val tx = x - widget.totalPaddingLeft
            val ty = y - widget.totalPaddingTop
            val scrollX = tx + widget.scrollX
            val scrollY = ty + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(scrollY.toInt())
            val off = layout.getOffsetForHorizontal(line, scrollX)

            val urlStr: String? =
                buffer.getSpans(off, off, URLSpan::class.java).firstOrNull()?.url

            if (!urlStr.isNullOrEmpty()) {
                callback.onUrlClick(urlStr)
                return true
            }
        }

        // Other events, and releases that miss a URL, return false without calling the superclass
        // handler.
        return false
    }

    fun interface UrlClickCallback {
        fun onUrlClick(url: String)
    }
}
