package texts

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * The string resource [id] in the current configuration, formatted with [formatArgs] when there are any.
 */
@Composable
fun textResource(
    @StringRes id: Int,
    vararg formatArgs: Any,
): String {
    return if (formatArgs.isEmpty()) androidStringResource(id) else androidStringResource(id, *formatArgs)
}
