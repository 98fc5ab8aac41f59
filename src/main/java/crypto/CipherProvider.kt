/*
 * Supplies a Cipher set up with one secret key. The key is read from the key store under a fixed
 * alias, or generated when no secret entry is found there. It is resolved lazily on the first
 * initCipher call and then reused for the life of this provider.
 */
package crypto

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class CipherProvider(
    private val keyStore: KeyStore,
    private val keyGenerator: KeyGenerator,
    private val cipher: Cipher,
) {
    private val secretKey = lazy { loadOrCreateKey() }

    private fun loadOrCreateKey(): SecretKey {
        val secretKeyEntry = keyStore.getEntry("PSG_ENCRYPTION_KEY", null) as? KeyStore.SecretKeyEntry
        secretKeyEntry?.secretKey?.let { return it }
        return keyGenerator.generateKey()
    }

    private fun getSecretKey(): SecretKey {
        return secretKey.value
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class)
    fun initCipher(mode: Int, params: AlgorithmParameterSpec?): Cipher {
        cipher.init(mode, getSecretKey(), params)
        return cipher
    }
}
