/*
 * Builds a new header map for WebView requests from a given Authorization value plus language,
 * client version, device id and app version.
 */
package app.auth.factory

import app.config.AppConfig
import app.screen.AndroidIdProvider
import settings.ConsentStatus

/**
 * Helps creating the WebView headers
 */
class WebViewHeaderBuilder(
    private val acceptedLanguageHeaderProvider: AcceptedLanguageHeaderProvider,
    private val buildConfigWrapper: ConsentStatus,
    private val clientVersionConfig: AppConfig,
    private val deviceIdProvider: AndroidIdProvider,
) {

    /**
     * Dots become underscores, so label 1.2.3 gives android_1_2_3, the same form
     * CommonHeadersProvider uses.
     */
    private fun getAppVersion() = "android_" + buildConfigWrapper.label.replace('.', '_')

    /**
     * A new map is made on every call, so callers may change it freely.
     */
    fun build(
        authHeader: String,
    ): HashMap<String, String> = hashMapOf(
        AUTHORIZATION to authHeader,
        "Accept-Language" to acceptedLanguageHeaderProvider.languageTag,
        "client_version" to clientVersionConfig.platformVersion,
        "client_id" to deviceIdProvider.getAndroidId(),
        "app_version" to getAppVersion(),
    )

    companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
