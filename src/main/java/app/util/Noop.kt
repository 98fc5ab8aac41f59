package app.util

/** Does nothing; the default for callbacks that have nothing to do yet. */
fun noop() = Unit

/** Same as [noop]: marks a branch or callback that deliberately does nothing. */
fun noOp() = Unit
