/*
 * Contract for turning a Credential Manager response into a domain AuthResult.
 */
package app.googleauth

import androidx.credentials.GetCredentialResponse
import de.bravivan.contract.googleauth.domain.model.AuthResult

interface AuthResultHandler {
    fun handleResult(
        result: GetCredentialResponse,
    ): AuthResult
}
