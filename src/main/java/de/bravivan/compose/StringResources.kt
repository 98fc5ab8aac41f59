package de.bravivan.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * String resources for composables: each function returns the string resource id in the current
 * configuration, formatted with the format arguments when there are any.
 */
object StringResources {
    /**
     * id and stringRes name the same resource; stringRes defaults to id, so an explicit stringRes
     * wins.
     */
    @Composable
    fun getString(
        @StringRes id: Int = 0,
        vararg formatArgs: Any,
        @StringRes stringRes: Int = id,
    ): String = resolve(stringRes, formatArgs)

    /**
     * Without arguments the unformatted lookup is used, so a literal percent sign is not parsed as
     * a format.
     */
    @Composable
    private fun resolve(@StringRes resId: Int, formatArgs: Array<out Any>): String =
        if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}
