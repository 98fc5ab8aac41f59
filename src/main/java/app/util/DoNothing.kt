package app.util

/**
 * Marks a branch that deliberately does nothing.
 */
fun doNothing() = CommonUtils.doNothing()
