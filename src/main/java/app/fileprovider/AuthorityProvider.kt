/*
 * Supplies the authority string that FileUriProvider hands to FileProvider for content URIs.
 */
package app.fileprovider

interface AuthorityProvider {
    fun getAuthority(): String
}
