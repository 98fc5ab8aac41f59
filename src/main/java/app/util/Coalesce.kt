package app.util

/**
 * The receiver, or [default] when it is null: the extension form of [coalesce].
 */
fun <T> T?.coalesce(default: T): T = this ?: default
