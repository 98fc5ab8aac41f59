/*
 * Supplies the fixed parameter androidapp=true and reports androidapp as a name a verified URL
 * must contain.
 */
package legaldocument.url

internal class AndroidAppUrlQueryProvider() : UrlQueryParameterProvider {

    override fun getParameterNames(): List<String> {
        return listOf("androidapp")
    }

    override suspend fun getParameters(): Map<String, String> {
        return mapOf("androidapp" to "true")
    }
}
