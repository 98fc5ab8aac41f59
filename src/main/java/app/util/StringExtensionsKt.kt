/*
 * String helpers that test for any of several substrings and replace or strip whitespace.
 */
package app.util

fun String.containsAnyOf(other: Set<String>, ignoreCase: Boolean = false): Boolean {
    return this.findAnyOf(other, ignoreCase = ignoreCase) != null
}

fun String.replaceWhitespace(pruneText: String): String {
    return this.replace("\\s+".toRegex(), pruneText)
}

fun String.removeWhitespace(): String {
    // Also strips zero-width spaces, which \s does not match.
    return this.replace("\\s+|\\u200B+".toRegex(), "")
}
