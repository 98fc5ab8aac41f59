/*
 * Converts a Credential Manager response into an AuthResult by checking the credential's class and
 * type in order. Only a CustomCredential of the Google ID token type is parsed, through the
 * injected CredentialFactory. Every Error built here, whether from an unsupported type or a parse
 * failure, is logged before it is returned.
 */
package app.googleauth

import android.os.Bundle
import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import crash.reporting.Logger
import de.bravivan.contract.googleauth.domain.model.AuthException
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.googleauth.domain.model.IdToken

class AuthResultHandlerImpl(
    private val credentialFactory: CredentialFactory,
    private val crashManager: Logger,
) : AuthResultHandler {

    /**
     * Only GoogleIdTokenParsingException is caught and mapped to an IdTokenParsingException; a
     * null message becomes an empty string, and any other exception propagates.
     */
    private fun parseIdToken(credentials: Bundle): AuthResult {
        return try {
            val idToken: String = credentialFactory.createCredential(credentials).idToken

            AuthResult.Success(
                IdToken(idToken),
            )
        } catch (exception: GoogleIdTokenParsingException) {
            AuthResult.Error(
                error = AuthException.IdTokenParsingException(exception.message.orEmpty()),
            )
        }
    }

    override fun handleResult(
        result: GetCredentialResponse,
    ): AuthResult {
        val credential: Credential = result.credential

        val authResult: AuthResult = when {
            // This check runs first so the later branches can use the smart cast to
            // CustomCredential; the error names the concrete credential class.
            credential !is CustomCredential -> {
                AuthResult.Error(
                    AuthException.CredentialTypeNotSupportedException(
                        credential::class.java.simpleName
                    )
                )
            }
            // A custom credential of any other type is rejected, carrying its type string.
            credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL -> {
                AuthResult.Error(
                    AuthException.CustomCredentialTypeNotSupportedException(
                        credential.type
                    )
                )
            }
            else -> {
                val credentialData: Bundle = credential.data
                parseIdToken(credentialData)
            }
        }

        if (authResult is AuthResult.Error) {
            // An Error whose error is null is returned without being logged.
            authResult.error?.let { crashManager.logException(it) }
        }

        return authResult
    }
}
