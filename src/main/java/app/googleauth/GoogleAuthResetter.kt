package app.googleauth

import androidx.credentials.ClearCredentialStateRequest
import S1.a_2
import crash.reporting.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reset.Resettable

/**
 * Clears stored credential state so the next sign-in shows the account picker again.
 */
class GoogleAuthResetter(
    private val credentialManagerWrapper: CredentialManagerWrapper,
    private val coroutineScope: CoroutineScope,
    private val crashManager: Logger
) : Resettable {
    override fun reset() {
        // Runs asynchronously in the injected scope, so reset returns before clearing finishes.
        coroutineScope.launch {
            try {
                credentialManagerWrapper.credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (exception: a_2) {
                crashManager.logException(exception)
            }
        }
    }
}
