/*
 * Tracks whether resending a verification code is allowed, as a state flow that starts enabled.
 * startBlock disables it in a coroutine on the injected scope, waits the given milliseconds and
 * re-enables it, while resetBlockedState re-enables it at once.
 */
package authentication.data

import app.flow.ControlFlows
import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DeviceVerificationBlockedRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: ControlFlows,
) : DeviceVerificationBlockedRepository {
    private val resendCodeEnabledState = MutableStateFlow(true)

    override fun getResendCodeEnabledState(): StateFlow<Boolean> = resendCodeEnabledState

    override fun resetBlockedState() {
        resendCodeEnabledState.value = true
    }

    override fun startBlock(retryAfterMillis: Long) {
        // Each call launches its own timer and none is cancelled, so with two overlapping blocks
        // the first to finish re-enables resending.
        coroutineScope.launch(dispatcherProvider.progressFlow()) {
            resendCodeEnabledState.value = false
            // For example, 30000 keeps the flag false for about 30 seconds; a zero or negative
            // value returns at once, so the flag flips back almost immediately.
            delay(retryAfterMillis)
            resetBlockedState()
        }
    }
}
