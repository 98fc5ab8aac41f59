package app.config

import app.network.settings.ServerSettings

/**
 * What the app tells the server about the client: the platform version sent with every request
 * and the client token of the Basic auth header (from the server settings).
 */
class AppConfig {
    val platformVersion: String = PLATFORM_VERSION

    /**
     * Read on every access, so a change in the server settings shows up without a new AppConfig.
     */
    val clientToken: String
        get() = ServerSettings.clientToken

    private companion object {
        const val PLATFORM_VERSION = "android"
    }
}
