package de.bravivan.contract.translation.domain

interface Translator {
    /**
     * Params are passed as varargs and may be null, for translations with placeholders.
     */
    fun getTranslation(translationId: Int, vararg params: Any?): String

    /**
     * The fallbackId translation is used when translationId has no usable translation.
     */
    fun getTranslationOrFallback(translationId: Int, fallbackId: Int, vararg params: Any?): String

    /**
     * Falls back to the literal fallback string rather than another resource id.
     */
    fun getTranslationOrFallback(fallbackId: Int, fallback: String, vararg params: Any?): String

    /**
     * @param params optional parameters in case the translation contains string formatting
     */
    fun getTranslationOrFallback(key: String, fallback: String, vararg params: Any?): String

    /**
     * This function takes [text] as a formatter and formats it with [params] if necessary
     */
    fun formatTranslatedStringOrIgnore(text: String, vararg params: Any?): String
}
