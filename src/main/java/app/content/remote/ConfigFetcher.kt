/*
 * Declares a suspending fetch of a relative URL, given languages and parameters, that yields a
 * RestResponse.
 */
package app.content.remote

import app.network.RestResponse
import consent.settings.BasicConsentTemplate

interface ConfigFetcher {
    suspend fun fetch(relativeUrl: String, languages: List<BasicConsentTemplate>, parameters: Map<String, String>): RestResponse
}
