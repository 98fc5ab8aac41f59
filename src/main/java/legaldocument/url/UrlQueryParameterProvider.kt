/*
 * Defines one source of URL query parameters: getParameterNames lists the names a verified URL
 * must contain, and getParameters supplies the pairs to append.
 */
package legaldocument.url

interface UrlQueryParameterProvider {
    fun getParameterNames(): List<String>
    suspend fun getParameters(): Map<String, String>
}
