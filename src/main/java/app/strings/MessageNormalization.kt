package app.strings

/**
 * Compiled once for all calls. \s covers spaces, tabs and line breaks, so "  a\n\n b " becomes "a
 * b".
 */
private val whitespaceRun = Regex("\\s+")

/**
 * Tidies a message assembled from parts that may be empty or multi-line (a server message, say):
 * every run of whitespace becomes one space and the ends are trimmed.
 */
fun String.normalizeMessage(): String = trim().replace(whitespaceRun, " ")
