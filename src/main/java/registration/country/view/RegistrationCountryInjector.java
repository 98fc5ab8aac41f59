/*
 * Static helpers that write collaborators straight into fields of a RegistrationCountryFragment.
 */
package registration.country.view;

import app.inject.navigation.PresenterFactory;
import de.bravivan.authentication.registration.country.view.RegistrationCountryFragment;
import signup.navigation.SignUpNavigator;

public final class RegistrationCountryInjector {
    /**
     * Stores the given SignUpNavigator in the fragment's navigator field.
     */
    public static void injectSelectionListener(RegistrationCountryFragment registrationCountryFragment, SignUpNavigator signUpNavigator) {
        registrationCountryFragment.navigator = signUpNavigator;
    }

    /**
     * Stores the PresenterFactory in the fragment's viewModelFactory field.
     */
    public static void injectPresenter(RegistrationCountryFragment registrationCountryFragment, PresenterFactory presenterFactory) {
        registrationCountryFragment.viewModelFactory = presenterFactory;
    }
}
