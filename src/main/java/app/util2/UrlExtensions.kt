package app.util2

/**
 * Adds "https://" to the beginning of the string if it doesn't already have a scheme.
 *
 * This can be used with invalid URLs, won't check whether the URL is valid.
 */
inline fun String.withScheme(): String {
    // Trimming first keeps surrounding spaces out of the prefixed result.
    val urlTrim = this.trim()
    // Any "://" anywhere counts as a scheme, even inside a query string.
    return if (urlTrim.contains("://")) urlTrim else "https://$urlTrim"
}
