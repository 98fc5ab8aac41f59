/*
 * Declares a suspending fetch of a named JSON file for a relative URL and language.
 */
package app.content.remote

import app.network.RestResponse

interface JsonFetcher {
    suspend fun fetch(
        fileName: String,
        relativeUrl: String,
        lang: String,
        parameters: Map<String, String>
    ): RestResponse
}
