package app.resources.strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import de.bravivan.app.R
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * String resources for composables: each function returns the string resource id in the current
 * configuration, formatted with the format arguments when there are any. The fields are the ids of the strings of the same name.
 */
object StringResources {
    /**
     * The id of string_save, to pass to getString.
     */
    @StringRes
    val stringSave: Int = R.string.string_save

    @Composable
    fun getString(
        @StringRes id: Int,
        vararg formatArgs: Any,
    ): String = resolve(id, formatArgs)

    /**
     * Without format arguments the plain lookup is used, so the string is returned unformatted and
     * a "%%" in it stays as written.
     */
    @Composable
    private fun resolve(@StringRes resId: Int, formatArgs: Array<out Any>): String =
        if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}
