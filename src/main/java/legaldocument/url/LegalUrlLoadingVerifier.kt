/*
 * Decides whether a URL may be loaded, returning true to allow it.
 */
package legaldocument.url

interface LegalUrlLoadingVerifier {
    fun isAllowed(url: String): Boolean
}
