/*
 * Wraps android.net.Uri parsing and building in an injectable class; rebuildWithScheme parses a
 * URL and reassembles it under another scheme.
 */
package app.diversity.provider

import android.net.Uri

class UriFactory(private val uriBuilderFactory: UriBuilderFactory) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    fun parseUrl(url: String): Uri {
        return Uri.parse(url)
    }

    fun buildPartsUri(scheme: String, ssp: String, fragment: String?): Uri {
        return Uri.fromParts(scheme, ssp, fragment)
    }

    fun rebuildWithScheme(url: String, scheme: String): Uri {
        val parsed = parseUrl(url)

        return uriBuilderFactory.newBuilder()
            .scheme(scheme)
            .encodedAuthority(parsed.encodedAuthority)
            .encodedPath(parsed.encodedPath)
            .encodedQuery(parsed.encodedQuery)
            .encodedFragment(parsed.encodedFragment)
            .build()
    }

    /**
     * Returns the decoded path, so "%20" becomes a space.
     */
    fun getPath(url: String): String? {
        return parseUrl(url).path
    }
}
