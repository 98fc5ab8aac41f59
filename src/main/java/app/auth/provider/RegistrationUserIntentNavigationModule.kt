package app.auth.provider

import J2.o_2
import consents.navigation4.SignUpConsentsNavigator
import navigation.dispatch.NavigationEventDispatcher
import navigation.dispatch.RegistrationUserIntentNavigationPort

class RegistrationUserIntentNavigationModule {

    /**
     * Each call builds a new NavigationEventDispatcher from the consents navigator and the given
     * o_2.
     */
    fun provideNavigation(
        registrationUserIntentNavigationActionProvider: SignUpConsentsNavigator,
        navController: o_2
    ): RegistrationUserIntentNavigationPort = NavigationEventDispatcher(
        registrationUserIntentNavigationActionProvider,
        navController
    )

}
