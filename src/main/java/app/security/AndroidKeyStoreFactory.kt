/*
 * Builds the Android Keystore pieces for AES-GCM encryption: a key generator bound to one alias, a
 * matching cipher and the loaded key store. The key spec and the cipher transformation have to
 * agree on GCM and NoPadding, because Keystore keys reject other modes and paddings.
 */
package app.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

class AndroidKeyStoreFactory {

    fun createKeyGenerator(): KeyGenerator {
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        // This only initialises the generator; the key under this alias is created when the caller
        // runs generateKey.
        keyGenerator.init(
            KeyGenParameterSpec.Builder("PSG_ENCRYPTION_KEY", purposes)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .build()
        )
        return keyGenerator
    }

    fun createCipher(): Cipher {
        return Cipher.getInstance("AES/GCM/NoPadding")
    }

    fun loadKeyStore(): KeyStore {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore needs load(null) before aliases or keys can be read from it.
        keyStore.load(null)
        return keyStore
    }

}
