/*
 * Callback run when a login succeeds, used to record it.
 */
package app.login

interface LoginSuccessTracker {
    fun onLoginSucceeded()
}
