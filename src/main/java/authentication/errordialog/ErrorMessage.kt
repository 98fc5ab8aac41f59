package authentication.errordialog

import androidx.annotation.StringRes

/**
 * The message of an authentication error dialog: a string resource or a literal text (for example
 * the server's own message).
 */
sealed interface ErrorMessage {
    data class StringResource(@StringRes val id: Int) : ErrorMessage
    data class Literal(val message: String) : ErrorMessage
}
