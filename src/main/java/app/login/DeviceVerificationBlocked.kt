/*
 * Navigation action that carries a blocked time as a Long.
 */
package app.login

data class DeviceVerificationBlocked(
    val  blockedTimeMillis: Long,
) : LoginNavigator.NavigationAction()
