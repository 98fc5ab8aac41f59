/*
 * Splits a URL at its first '#' into the part before it and the fragment, and joins them back.
 */
package legaldocument.url

internal class UrlFragmentHelper {

    data class UrlParts(
        val url: String,
        val fragment: String
    )

    fun splitFragment(url: String): UrlParts {
        /**
         * With no '#' the fragment is empty; "a#b#c" gives url "a" and fragment "b#c".
         */
        return UrlParts(url = url.substringBefore("#"), fragment = url.substringAfter("#", ""))
    }

    fun appendFragment(url: String, fragment: String): String {
        // A blank fragment returns the URL as is, so no trailing '#' is added.
        if (url.isBlank() || fragment.isBlank()) return url
        return "$url#$fragment"
    }

}
