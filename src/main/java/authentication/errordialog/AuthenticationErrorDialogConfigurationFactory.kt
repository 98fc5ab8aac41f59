/*
 * Turns an HTTP status, the authentication type and an optional API error into a dialog
 * configuration: the message to show plus the string id for the positive button.
 * createConfiguration picks a builder by status. Status 0 gets a translated connection-error text.
 * 403 and 429 use AuthenticationErrorMessageFactory's per-type string, and any other status uses
 * the server's message or a generic string resource. Each result is either a Literal text or a
 * StringResource id, which AuthenticationErrorDialogFactory renders through different builder
 * calls.
 */
package authentication.errordialog

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.network.common.models.ApiError
import strings.StringIds
import translations.TranslationKeys

class AuthenticationErrorDialogConfigurationFactory(
    private val errorStringForAuthenticationTypeFactory: AuthenticationErrorMessageFactory,
    private val translator: Translator
) {

    /**
     * Example: status 500 with an ApiError whose message is "x" goes to the else branch and yields
     * Literal("x") with the close button.
     */
    fun createConfiguration(params: Params): AuthenticationErrorDialogDisplayConfiguration {
        return when (params.httpStatus) {
            0 -> createEmptyErrorConfiguration()
            403 -> createForbiddenConfiguration(params)
            429 -> createTooManyRequestsConfiguration(params)
            else -> createServerErrorConfiguration(params)
        }
    }

    private fun createForbiddenConfiguration(
        params: Params
    ): AuthenticationErrorDialogDisplayConfiguration {
        // For 403 a non-empty server message wins. A null error or an empty message falls back to
        // the per-type string, e.g. LOGIN gives stringIdLoginError.
        val errorMessage = if (params.apiError != null && params.apiError.message.isNotEmpty()) {
            ErrorMessage.Literal(params.apiError.message)
        } else {
            errorStringForAuthenticationTypeFactory.createErrorMessage(
                params.authenticationType
            )
        }

        return AuthenticationErrorDialogDisplayConfiguration(
            errorMessage = errorMessage,
            positiveButtonStringRes = StringIds.stringIdOkButton
        )
    }

    private fun createServerErrorConfiguration(
        params: Params
    ): AuthenticationErrorDialogDisplayConfiguration {
        return AuthenticationErrorDialogDisplayConfiguration(
            errorMessage = resolveApiErrorMessage(params.apiError),
            positiveButtonStringRes = StringIds.stringIdCloseButton
        )
    }

    /**
     * A null error gives the unknown-error string and an empty message gives the empty-error
     * string, so the dialog never shows blank text from this path.
     */
    private fun resolveApiErrorMessage(apiError: ApiError?): ErrorMessage {
        return when {
            apiError == null -> ErrorMessage.StringResource(StringIds.stringIdUnknownError)
            apiError.message.isEmpty() -> ErrorMessage.StringResource(StringIds.stringIdEmptyError)
            else -> ErrorMessage.Literal(apiError.message)
        }
    }

    /**
     * Status 0 has no HTTP response, so the message comes from the translator instead of the API
     * error.
     */
    private fun createEmptyErrorConfiguration(): AuthenticationErrorDialogDisplayConfiguration {
        return AuthenticationErrorDialogDisplayConfiguration(
            errorMessage = ErrorMessage.Literal(
                message = translator.getTranslation(TranslationKeys.connectionErrorMessage)
            ),
            positiveButtonStringRes = StringIds.stringIdCloseButton
        )
    }

    /**
     * 429 ignores apiError entirely and always shows the per-type string with the OK button.
     */
    private fun createTooManyRequestsConfiguration(
        params: Params
    ): AuthenticationErrorDialogDisplayConfiguration {
        return AuthenticationErrorDialogDisplayConfiguration(
            errorStringForAuthenticationTypeFactory.createErrorMessage(params.authenticationType),
            StringIds.stringIdOkButton
        )
    }

    /**
     * apiError is nullable because callers may have no parsed error body.
     */
    data class Params(
        val httpStatus: Int,
        val authenticationType: AuthenticationType,
        val apiError: ApiError?
    )
}
