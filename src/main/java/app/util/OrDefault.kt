package app.util

/**
 * The receiver, or [default] when it is null.
 */
fun <T> T?.orDefault(default: T): T = this ?: default
