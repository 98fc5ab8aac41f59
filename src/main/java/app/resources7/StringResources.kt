package app.resources7

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * String resources for composables: each function returns the string resource id in the current
 * configuration, formatted with the format arguments when there are any.
 */
object StringResources {

    /**
     * StringResources[id] or StringResources[id, arg, ...]: the string resource [resId] formatted
     * with [formatArgs].
     */
    @Composable
    operator fun get(@StringRes resId: Int, vararg formatArgs: Any): String = resolve(resId, formatArgs)

    /**
     * Without format arguments the plain lookup is used, so the string is returned unformatted and
     * a "%%" in it stays as written.
     */
    @Composable
    private fun resolve(@StringRes resId: Int, formatArgs: Array<out Any>): String =
        if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}
