// Stands in for the settings request of the Usercentrics consent SDK (not served by the registry),
// under a package of the app's copies of its network code; the app's copy of its settings repository
// (app.settings6.SettingsRepository) calls it.
package app.network

/** Requests the settings of one configuration. */
interface SettingsApi {
    /**
     * Asks for the settings [settingsId] in [params] (the version, e.g. "latest") and [language];
     * a non-blank [lastModified] is sent as If-Modified-Since, and an unchanged answer comes back
     * as 304 with no body.
     */
    suspend fun fetch(settingsId: String, params: String, language: String, lastModified: String): RestResponse
}
