package app.login

/**
 * Navigation action that closes the current login flow screen.
 */
data object FinishNavigation : LoginNavigator.NavigationAction()
