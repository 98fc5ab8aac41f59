package app.util

/**
 * A null receiver counts as false.
 */
fun Boolean?.toBooleanOrFalse(): Boolean = this ?: false

fun Boolean.toYesNo(): String = if (this) "yes" else "no"
