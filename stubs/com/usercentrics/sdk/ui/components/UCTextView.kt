// Stands in for com.usercentrics.sdk.ui.components.UCTextView of the Usercentrics consent SDK (not served by the registry).
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The text view of the consent UI. */
open class UCTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Styles the view with a consent theme: its colors().text() colour and fonts().typeface()
     * typeface. The theme is the app's own type, so it is read through those accessors; a theme
     * without them, or with null values, leaves the view as it is.
     */
    fun z(theme: Any) {
        val colors = call(theme, "colors")
        (colors?.let { call(it, "text") } as? Int)?.let { setTextColor(it) }
        val fonts = call(theme, "fonts")
        (fonts?.let { call(it, "typeface") } as? Typeface)?.let { typeface = it }
    }

    private fun call(target: Any, name: String): Any? =
        target.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == 0 }?.invoke(target)
}
