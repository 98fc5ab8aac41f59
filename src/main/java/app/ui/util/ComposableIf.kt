package app.ui.util

import androidx.compose.runtime.Composable

/**
 * The [content] when [condition] holds, otherwise null, for optional composable slots such as a
 * trailing icon that only some items show.
 */
fun composableIf(condition: Boolean, content: @Composable () -> Unit): (@Composable () -> Unit)? =
    if (condition) content else null
