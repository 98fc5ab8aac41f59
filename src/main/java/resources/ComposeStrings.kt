package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * The string resource [id] in the current configuration, formatted with [formatArgs] when there are any. resource, resourceId are other names for [id].
 */
@Composable
fun stringResource(
    @StringRes id: Int = 0,
    vararg formatArgs: Any,
    @StringRes resource: Int = id,
    @StringRes resourceId: Int = resource,
): String {
    // Only resourceId is read. It defaults to resource, which defaults to id, so the last named
    // one wins: stringResource(id = a, resourceId = b) resolves b. Arguments after id go into
    // formatArgs, so resource and resourceId can only be passed by name. With no id given at all,
    // 0 is looked up, and no resource has that id.
    val resId = resourceId
    // Without arguments the stored text is returned as it is. The formatting overload would run it
    // through String.format, which reads any % in the text as a format specifier.
    return if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}

/**
 * Same as [stringResource]: the string resource [id], formatted with [formatArgs] when there are any. resource, stringId, resId are other names for [id].
 */
@Composable
fun getString(
    @StringRes id: Int = 0,
    vararg formatArgs: Any,
    @StringRes resource: Int = id,
    @StringRes stringId: Int = resource,
    @StringRes resId: Int = stringId,
): String {
    // The chain is resId over stringId over resource over id. For example, getString(id = a,
    // stringId = b) resolves b.
    val stringRes = resId
    return if (formatArgs.isEmpty()) androidStringResource(stringRes) else androidStringResource(stringRes, *formatArgs)
}

/**
 * The string resource [id] in the current locale, formatted with [formatArgs] when there are any.
 */
@Composable
fun localizedString(
    @StringRes id: Int,
    vararg formatArgs: Any,
): String {
    // These are the same lookup as stringResource, with a required id and no alias parameters.
    val resId = id
    return if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}

/**
 * Same as [stringResource]: the string resource [id], formatted with [formatArgs] when there are any.
 */
@Composable
fun stringResourceOf(
    @StringRes id: Int,
    vararg formatArgs: Any,
): String = if (formatArgs.isEmpty()) androidStringResource(id) else androidStringResource(id, *formatArgs)

/**
 * Same as [stringResource]: the string resource [id], formatted with [formatArgs] when there are any.
 */
@Composable
fun formattedStringResource(
    @StringRes id: Int,
    vararg formatArgs: Any,
): String = if (formatArgs.isEmpty()) androidStringResource(id) else androidStringResource(id, *formatArgs)

/**
 * Same as [stringResource]: the string resource [id], formatted with [formatArgs] when there are any.
 */
@Composable
fun textResource(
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
fun localizedStringResource(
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

/**
 * Same as [stringResource]: the string resource [id], formatted with [formatArgs] when there are any.
 */
@Composable
fun resolveString(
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
fun formattedString(
    @StringRes id: Int,
    vararg formatArgs: Any,
): String {
    val resId = id
    return if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}
