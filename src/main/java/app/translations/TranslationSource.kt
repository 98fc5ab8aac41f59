/*
 * A source of translations for each language, where callers supply eTag entries as a header map.
 */
package app.translations

import app.network.rest.RestResponse

interface TranslationSource {
    suspend fun fetch(language: String, eTag: Map<String, String>): RestResponse
}
