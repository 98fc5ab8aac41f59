/*
 * Defines reversible string encoding. decrypt declares checked crypto exceptions, so Java callers
 * must handle a key, parameter or padding failure.
 */
package crypto

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface StringCipher {
    fun encrypt(plainTextData: String): String

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun decrypt(encodedData: String): String
}
