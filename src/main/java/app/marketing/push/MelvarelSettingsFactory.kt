package app.marketing.push

import app.network.settings.ServerSettings
import com.melvarel.sdk.SMSettings

/**
 * The settings the marketing SDK is started with: its web service is on the app's server.
 */
class MelvarelSettingsFactory {
    fun createSettings(): SMSettings = SMSettings().apply {
        // Plain concatenation: baseUrl must end with a slash for the path to join correctly.
        WebServiceUrl = ServerSettings.baseUrl + MARKETING_PATH
        ClientId = ""
        PrivateKey = ""
    }

    private companion object {
        const val MARKETING_PATH = "marketing/"
    }
}
