/*
 * Turns validation errors into one translated string, removing repeated messages and joining the
 * rest with semicolons.
 */
package app.inject.core

import de.bravivan.contract.translation.domain.Translator

class PasswordErrorFormatter(
    private val translator: Translator
) {

    fun formatErrors(errors: Array<PasswordError>): String {
        return errors
            .map { translateMessage(it.messageResourceId) }
            .distinct()
            .joinToString(separator = "; ")
    }

    private fun translateMessage(messageId: Int): String =
        translator.getTranslationOrFallback(messageId, messageId)
}
