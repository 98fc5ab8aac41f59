package app.login

/**
 * Navigation action that asks for no navigation at all; the screen stays as it is.
 */
data object NoNavigation : LoginNavigator.NavigationAction()
