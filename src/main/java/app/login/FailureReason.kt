/*
 * Reason a login failed: invalid username, or unknown.
 */
package app.login

sealed interface FailureReason {
    data object InvalidUsername : FailureReason
    data object Unknown : FailureReason
}
