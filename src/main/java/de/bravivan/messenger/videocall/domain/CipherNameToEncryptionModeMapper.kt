/*
 * Maps a cipher name to an Agora encryption mode. Only three exact lowercase names are recognised;
 * any other name is logged as an exception and falls back to AES_128_XTS.
 */
package de.bravivan.messenger.videocall.domain

import io.agora.rtc.internal.EncryptionConfig.EncryptionMode
import crash.reporting.Logger
import app.mapping.Mapper

class CipherNameToEncryptionModeMapper(private val crashManager: Logger) : Mapper<String, EncryptionMode> {
    override fun map(from: String) = when (from) {
        "aes-128-ecb" -> EncryptionMode.AES_128_ECB
        "aes-128-xts" -> EncryptionMode.AES_128_XTS
        "aes-256-xts" -> EncryptionMode.AES_256_XTS
        else -> {
            crashManager.logException(IllegalArgumentException("No mappable cipher passed: $from"))
            EncryptionMode.AES_128_XTS
        }
    }
}
