/*
 * Contract for mapping one URL string to another; implementations such as IdentityUrlTransformer
 * decide the mapping.
 */
package strings

interface UrlTransformer {
    fun transformUrl(url: String): String
}
