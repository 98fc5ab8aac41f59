package app.login

import de.bravivan.auth.domain.model.LoginRequest

/**
 * Navigation action that asks the screen to send the login again with the given request.
 */
data class RetryLoginNavigation(
    val request: LoginRequest,
) : LoginNavigator.NavigationAction()
