package translation.compose

import androidx.annotation.StringRes

/**
 * Provides translations for given string [id] and it's format [args] (if translation resource is a
 * format string).
 */
fun interface TranslationProvider {
    /**
     * Args are the format arguments used only when the resource is a format string.
     */
    fun translate(@StringRes id: Int, vararg args: Any): String
}
