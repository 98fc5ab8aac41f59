/*
 * Builds a Basic Authorization value by Base64-encoding the Android id joined with the configured
 * client token.
 */
package app.auth.factory

import app.config.AppConfig
import app.crypto2.Base64Encoder
import app.screen.AndroidIdProvider

/**
 * Builds basic auth headers from device id and client token.
 */
class BasicAuthHeaderBuilder(
    private val base64Wrapper: Base64Encoder,
    private val clientVersionConfig: AppConfig,
    private val deviceIdProvider: AndroidIdProvider,
) {

    /**
     * The credentials and the client token are joined by a colon before encoding, in user:password
     * form.
     */
    private fun encodeCredentials(credentials: String) = base64Wrapper.encode("$credentials:${clientVersionConfig.clientToken}")

    fun build() = "Basic ${encodeCredentials(deviceIdProvider.getAndroidId())}"
}
