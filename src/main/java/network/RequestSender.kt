package network

import rest.RestResponse

/**
 * Interface for implementations able to send rest requests
 */
interface RequestSender {
    /**
     * Sends the request and returns the result
     * @param url The url to request
     * @param headers optional headers to send with the request
     * @return The response of the rest call
     */
    suspend fun sendRequest(url: String, headers: Map<String, String>?): RestResponse
}
