package app.android.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Wraps the ContextCompat lookups that need the application context, so that the classes using
 * them (TextColorSetter) get it injected instead of holding a Context themselves.
 */
class PermissionChecker(private val context: Context) {

    /**
     * Resolves a color resource against the context's theme, as ContextCompat does on every API
     * level.
     */
    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
