package app.util

/** Does nothing; the default for callbacks that have nothing to do yet. */
fun noop() = Unit
