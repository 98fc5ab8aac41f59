package app.network.settings

import strings.TitleProvider

/**
 * The base URL of the app's APIs, read from ServerSettings each time a Retrofit is built.
 */
class BaseUrlProvider : TitleProvider {
    /**
     * Read on every call, so a changed baseUrl reaches the next build.
     */
    override fun title(): String = ServerSettings.baseUrl
}
