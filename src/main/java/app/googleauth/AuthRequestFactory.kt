/*
 * Contract for building the credential requests used for login and registration.
 */
package app.googleauth

import androidx.credentials.GetCredentialRequest

interface AuthRequestFactory {
    fun loginRequest(): GetCredentialRequest
    fun registrationRequest(): GetCredentialRequest
}
