/*
 * Picks a per-flow error string resource, used by the configuration factory for 403 responses
 * without a server message and for every 429 response.
 */
package authentication.errordialog

import strings.StringIds

class AuthenticationErrorMessageFactory {

    fun createErrorMessage(authenticationType: AuthenticationType): ErrorMessage {
        return when (authenticationType) {
            AuthenticationType.LOGIN -> ErrorMessage.StringResource(StringIds.stringIdLoginError)
            AuthenticationType.SIGN_UP -> ErrorMessage.StringResource(StringIds.stringIdSignUpError)
            AuthenticationType.REAUTHENTICATION -> ErrorMessage.StringResource(StringIds.stringIdReauthenticationError)
            else -> ErrorMessage.StringResource(StringIds.stringIdUnknownError)
        }
    }
}
