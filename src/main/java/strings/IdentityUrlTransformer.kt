/*
 * Implements UrlTransformer by returning each URL exactly as given, with no rewriting.
 */
package strings

class IdentityUrlTransformer: UrlTransformer {
    override fun transformUrl(url: String): String = url
}
