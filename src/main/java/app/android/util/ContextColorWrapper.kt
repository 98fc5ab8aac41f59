package app.android.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Resolves colour resources against the context it was built with, so its theme and configuration
 * apply.
 */
class ContextColorWrapper(private val context: Context) {

    /**
     * ContextCompat resolves the colour with this context's theme on every API level.
     */
    @ColorInt
    fun getColor(@ColorRes colorResId: Int): Int = ContextCompat.getColor(context, colorResId)
}
