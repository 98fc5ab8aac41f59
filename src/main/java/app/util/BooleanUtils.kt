package app.util

/**
 * A null receiver counts as false.
 */
fun Boolean?.toBooleanOrFalse(): Boolean = this ?: false

fun Boolean.toYesNo(): String = if (this) "yes" else "no"

/**
 * Object form of the helpers above, for callers that name the holder.
 */
object BooleanUtils {
    fun toYesNo(value: Boolean): String = value.toYesNo()
}
