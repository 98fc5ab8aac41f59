/*
 * Outcome of a bootstrap run: Success never asks for a retry, while Error reports its retry flag
 * through shouldRetry.
 */
package app.bootstrap2

sealed interface BootstrapResult {

    data object Success : BootstrapResult {
        override val shouldRetry = false
    }

    data class Error(
        private val retry: Boolean,
        private val error: Throwable? = null
    ) : BootstrapResult {
        override val shouldRetry = retry
    }

    val shouldRetry: Boolean
}
