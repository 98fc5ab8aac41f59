package rest

/**
 * Sends the GET requests of the consent screens (settings, translations, vendor list, content
 * files) and answers with the status and body of the response.
 */
interface RestClient {

    /** Requests [url] with [params] appended as its query. */
    suspend fun get(url: String, params: Map<String, String>): RestResponse

    /** Requests [url] with [headers] sent as request headers, e.g. an eTag. */
    suspend fun fetch(url: String, headers: Map<String, String>): RestResponse

    /** Requests [path] with [parameter] as its query; null sends none. */
    fun request(path: String, parameter: Map<String, String>?): RestResponse
}
