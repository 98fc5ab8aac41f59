/*
 * Holds generic helpers for null fallback, list element replacement, pair splitting, clamped
 * sublists, word counting and halving or doubling numbers.
 */
package app.util

/** Shared [Unit] value. */
val unit: Unit = Unit

fun <T> coalesce(valueOne: T?, valueTwo: T): T = valueOne ?: valueTwo

fun <T> MutableList<T>.replaceElement(replaced: T, replacement: T) {
    val i = indexOf(replaced)
    // The index is read before removal, so the replacement takes the first occurrence's slot:
    // [a,b,c] with b to x gives [a,x,c].
    remove(replaced)
    add(i, replacement)
}

/**
 * Splits string by [separator] into pair.
 *
 * @throws IllegalArgumentException if the string cannot be split into at least 2 parts.
 */
fun String.splitIntoPair(separator: String): Pair<String, String> {
    return with(split(separator)) {
        try {
            // Extra parts are dropped, so "a:b:c" with ":" gives ("a","b"); a missing separator
            // leaves one part.
            this[0] to this[1]
        } catch (e: IndexOutOfBoundsException) {
            throw IllegalArgumentException("Separator $separator cannot split ${this@splitIntoPair} into 2 parts")
        }
    }
}

fun String?.nullIfBlank(): String? = if (this.isNullOrBlank()) null else this

fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    // Both bounds are clamped to the list, so size 3 with (-2, 10) gives 0..3, and (2, 1) gives an
    // empty list.
    val from = fromIndex.coerceAtLeast(0).coerceAtMost(this.size)
    return subList(
            fromIndex = from,
            toIndex = toIndex.coerceAtLeast(from).coerceAtMost(this.size)
    )
}

fun String.countWords(): Int {
    val trimmedText = trim()
    // The empty check is needed because splitting "" yields one empty part and would count 1.
    return if (trimmedText.isEmpty())
        0
    else
        whitespacePattern.split(trimmedText).size
}

private val whitespacePattern = """(\s+|(\r\n|\r|\n))""".toRegex()

/**
 * Integer division truncates toward zero: 5 gives 2, -5 gives -2.
 */
fun Int.halveInt() = this / 2

fun Float.halveFloat() = this / 2

fun Float.doubleFloat() = this * 2
