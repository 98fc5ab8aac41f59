/*
 * Runs the Sign in with Google flow. Each entry point asks AuthRequestFactory for a request,
 * passes it to CredentialManager.getCredential with the caller's context, and hands the response
 * to AuthResultHandler. Both entry points go through launch, which maps Credential Manager
 * failures to AuthResult values. The CredentialManager is taken once from the wrapper at
 * construction and shared by both calls.
 */
package app.googleauth

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnknownException
import app.googleauth2.GoogleAuthHandler
import app.googleauth2.GoogleAuthLauncher as DeprecatedGoogleAuthLauncher
import crash.reporting.Logger
import de.bravivan.contract.googleauth.domain.model.AuthException
import de.bravivan.contract.googleauth.domain.model.AuthResult

class GoogleAuthLauncher(
    private val requestFactory: AuthRequestFactory,
    private val resultHandler: AuthResultHandler,
    private val crashManager: Logger,
    credentialManagerWrapper: CredentialManagerWrapper,
) : DeprecatedGoogleAuthLauncher, GoogleAuthHandler {

    private val credentialManager: CredentialManager = credentialManagerWrapper.credentialManager

    override suspend fun signIn(
        context: Context
    ): AuthResult = launch {
            // signIn uses the registration request, while signIn2 uses the login request.
            val request: GetCredentialRequest = requestFactory.registrationRequest()

            val response: GetCredentialResponse = credentialManager.getCredential(context=context, request=request)

            resultHandler.handleResult(response)
        }


    override suspend fun signIn2(
        context: Context
    ): AuthResult = launch {
            val request: GetCredentialRequest = requestFactory.loginRequest()

            val response: GetCredentialResponse = credentialManager.getCredential(context=context, request=request)

            resultHandler.handleResult(response)
    }

    /**
     * Wraps a sign-in attempt so that four Credential Manager exception types become results; any
     * other exception, including other GetCredentialException subclasses, propagates to the
     * caller.
     */
    private suspend fun launch(
        callback: suspend () -> AuthResult
    ): AuthResult = try {
            callback()
        } catch (error: GetCredentialCancellationException) {
            // Cancellation is an expected outcome, so it is returned as Canceled and not logged.
            AuthResult.Canceled
        } catch (error: GetCredentialInterruptedException) {
            // The remaining three cases are each wrapped in a domain exception carrying the
            // original message, logged, and returned as Error.
            val error = AuthException.UserInterruptedAuthenticationException(error.message.orEmpty())
            crashManager.logException(error)
            AuthResult.Error(error)
        } catch (error: GetCredentialUnknownException) {
            val error = AuthException.UnknownException(error.message.orEmpty())
            crashManager.logException(error)
            AuthResult.Error(error)
        } catch (error: GetCredentialProviderConfigurationException) {
            val error = AuthException.NoProviderDependenciesExistException(error.message.orEmpty())
            crashManager.logException(error)
            AuthResult.Error(error)
        }
}
