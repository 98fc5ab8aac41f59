/*
 * Appends a fragment after a hash sign and rejects blank URLs.
 */
package de.bravivan.legaldocument.domain.mapper

class UriFragmentMapperImpl : UriFragmentMapper {

    override fun map(url: String, fragment: String): String {
        // check throws IllegalStateException on a blank url.
        check(url.isNotBlank()) { "Url must not be empty" }
        return if (fragment.isNotEmpty()) "$url$URI_FRAGMENT_SIGN$fragment"
        else url
    }
}

private const val URI_FRAGMENT_SIGN = "#"
