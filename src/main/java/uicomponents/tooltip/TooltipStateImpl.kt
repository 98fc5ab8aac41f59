/*
 * Holds tooltip visibility in a MutableTransitionState and runs each show through a shared
 * MutatorMutex, so only one show is active at a time. A new show with equal or higher priority
 * preempts the current one. show sets the target to visible, then suspends until it is cancelled
 * or, for a non-persistent tooltip, until 1500 ms pass.
 */
package uicomponents.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal class TooltipStateImpl(
    visible: Boolean,
    private val persistent: Boolean,
    private val mutatorMutex: MutatorMutex
) : TooltipState {

    override val visibleState: MutableTransitionState<Boolean> = MutableTransitionState(visible)

    /**
     * Stays true while an animation runs in either direction. For example, during the hide
     * animation currentState is true and targetState is false.
     */
    override val isVisible: Boolean
        get() = visibleState.currentState || visibleState.targetState

    fun isPersistent() = persistent

    override fun cancelShow() {
        showContinuation?.cancel()
    }

    override fun dismiss() {
        visibleState.targetState = false
    }

    override suspend fun show(mutatePriority: MutatePriority) {
        mutatorMutex.mutate(mutatePriority) {
            try {
                if (persistent) {
                    cancellableShow()
                } else {
                    // After 1500 ms, withTimeout throws TimeoutCancellationException, which passes
                    // through finally.
                    withTimeout(1500L) { cancellableShow() }
                }
            } finally {
                // The target is always reset to hidden, whether show ends by timeout, by
                // cancelShow or by preemption.
                dismiss()
            }
        }
    }

    // Makes "show" cancellable by keeping a reference to the continuation.
    private suspend fun cancellableShow(): Unit = suspendCancellableCoroutine { continuation ->
        visibleState.targetState = true
        // Stored so that cancelShow can cancel this suspension.
        showContinuation = continuation
    }

    private var showContinuation: CancellableContinuation<Unit>? = null
}
