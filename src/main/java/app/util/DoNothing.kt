package app.util

/**
 * Marks a branch that deliberately does nothing.
 */
fun doNothing() = CommonUtils.doNothing()

/**
 * The Unit result of a branch that has nothing to return, the top-level form of
 * [CommonUtils.getDefaultInstance].
 */
fun getDefaultInstance() = CommonUtils.getDefaultInstance()
