package app.util

/**
 * The receiver, or [default] when it is null: the extension form of [coalesce].
 */
fun <T> T?.coalesce(default: T): T = this ?: default

/**
 * [expression] applied to the receiver, or [default] when the receiver or the result is null.
 */
fun <T, R> T?.coalesce(default: R, expression: (T) -> R?): R = this?.let(expression) ?: default
