package colors

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import android.content.res.ColorStateList

/** Colour resources resolved against a context (its theme and configuration). */
object ContextColors {
    /**
     * Resolved against this context's theme and configuration, so the same id can give different
     * ints in different contexts. A missing resource throws Resources.NotFoundException.
     */
    @ColorInt
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /** The same as getColor, static for Java callers. */
    @JvmStatic
    @ColorInt
    fun colorOf(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /** The colour state list of a resource; null when the resource holds none. */
    @JvmStatic
    fun colorStateListOf(context: Context, @ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
