package translation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * The string resource [id] in the current configuration, formatted with [formatArgs] when there are any.
 */
@Composable
fun stringResource(
    @StringRes id: Int,
    vararg formatArgs: Any,
): String {
    val resId = id
    return if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}

/**
 * Same as [stringResource]: the string resource [id], formatted with [formatArgs] when there are any.
 */
@Composable
fun translatedStringResource(
    @StringRes id: Int,
    vararg formatArgs: Any,
): String {
    val resId = id
    return if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}
