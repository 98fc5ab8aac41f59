package app.auth.provider

import androidx.navigation.NavController
import consents.navigation4.SignUpConsentsNavigator
import navigation.dispatch.NavigationEventDispatcher
import navigation.dispatch.RegistrationUserIntentNavigationPort

class RegistrationUserIntentNavigationModule {

    /**
     * Each call builds a new NavigationEventDispatcher from the consents navigator and the given
     * NavController.
     */
    fun provideNavigation(
        registrationUserIntentNavigationActionProvider: SignUpConsentsNavigator,
        navController: NavController
    ): RegistrationUserIntentNavigationPort = NavigationEventDispatcher(
        registrationUserIntentNavigationActionProvider,
        navController
    )

}
