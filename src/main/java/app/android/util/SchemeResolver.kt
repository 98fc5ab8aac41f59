package app.android.util

import urlscheme.URLSchemeType
import java.util.Locale

/**
 * Tells by its scheme what kind of link a string is. The scheme is compared without regard to
 * case, so "MAILTO:" counts as a mail link as well.
 */
class SchemeResolver {

    fun parseScheme(link: String): URLSchemeType {
        val scheme = link.trim().substringBefore(':', missingDelimiterValue = "").lowercase(Locale.ROOT)
        return when (scheme) {
            "mailto" -> URLSchemeType.Mailto
            "http", "https" -> URLSchemeType.LegalUrl
            else -> URLSchemeType.Unknown
        }
    }
}
