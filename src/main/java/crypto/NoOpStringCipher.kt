package crypto

/**
 * Implements StringCipher by returning every input unchanged, in both directions.
 */
object NoOpStringCipher : StringCipher {
    override fun encrypt(value: String): String {
        return value
    }

    override fun decrypt(value: String): String {
        return value
    }
}
