/*
 * Lists password and login validation errors, each tied to a message string id, with several
 * sharing the missing-character message.
 */
package app.inject.core

import app.notification.strings.StringIds

enum class PasswordError(val messageResourceId: Int) {

    TOO_SHORT(StringIds.passwordTooShort),

    NO_NUMBER(StringIds.passwordMissingCharacter),

    @Suppress("Unused")
    NO_SPECIAL_CHARACTER(StringIds.passwordMissingCharacter),

    NO_LETTER(StringIds.passwordMissingCharacter),

    @Suppress("Unused")
    WRONG_EMAIL(StringIds.wrongEmail),

    INVALID_PASSWORD(StringIds.invalidPassword),
}
