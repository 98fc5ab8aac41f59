/*
 * Clears the stored Credential Manager sign-in state as part of a reset, without blocking the
 * caller.
 */
package app.googleauth

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.exceptions.ClearCredentialException
import crash.reporting.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reset.Resettable

class GoogleAuthResetter(
    private val credentialManagerWrapper: CredentialManagerWrapper,
    private val coroutineScope: CoroutineScope,
    private val crashManager: Logger
) : Resettable {
    override fun reset() {
        // reset returns at once; the clearing runs in the injected scope, and a
        // ClearCredentialException is logged instead of thrown.
        coroutineScope.launch {
            try {
                credentialManagerWrapper.credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (exception: ClearCredentialException) {
                crashManager.logException(exception)
            }
        }
    }
}
