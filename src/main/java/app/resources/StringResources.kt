package app.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import de.bravivan.app.R
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * String resources for composables: each function returns the string resource id in the current
 * configuration, formatted with the format arguments when there are any.
 */
object StringResources {
    /** The design system's "Premium" marker label. */
    @StringRes
    val dlsGeneralMarkerPremium: Int = R.string.premium

    /**
     * Composable, so the string comes from the composition's current configuration and can only be
     * read during composition.
     */
    @Composable
    fun getString(
        @StringRes id: Int,
        vararg formatArgs: Any,
    ): String = resolve(id, formatArgs)

    /**
     * With no arguments the plain lookup runs, so a literal % in the string needs no escaping.
     */
    @Composable
    private fun resolve(@StringRes resId: Int, formatArgs: Array<out Any>): String =
        if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}
