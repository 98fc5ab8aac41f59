/*
 * Allows a URL only if it contains every parameter name from the injected providers, anywhere in
 * the text and ignoring case. With no providers, every URL is allowed.
 */
package legaldocument.url

internal class UrlFilterImpl(
    private val urlQueryProviders: Set<UrlQueryParameterProvider>
) : LegalUrlLoadingVerifier {
    override fun isAllowed(url: String): Boolean {
        val requiredParameters = urlQueryProviders.fold(mutableListOf<String>()) { acc, urlQueryParameterProvider ->
            acc.addAll(urlQueryParameterProvider.getParameterNames())
            acc
        }

        return requiredParameters.all { parameterName -> url.contains(parameterName, ignoreCase = true) }
    }
}
