/*
 * Static helpers that write dependencies into RegistrationEmailFragment fields; each method sets
 * exactly one field and returns nothing.
 */
package app.registration;

import app.login.LoginResponseHandlerImpl;

import authentication.navigation.DeviceVerificationNavEventHandler;

import de.bravivan.authentication.registration.email.view.RegistrationEmailFragment;

public final class RegistrationEmailInjector {

    public static void injectSignUpHelper(RegistrationEmailFragment instance, LoginResponseHandlerImpl signUpHelper) {
        instance.loginResponseHandler = signUpHelper;
    }

    /**
     * Writes to the fragment's navigator field; the value is stored as given, with no null check.
     */
    public static void injectValidator(RegistrationEmailFragment instance, DeviceVerificationNavEventHandler signUpNavigator) {
        instance.navigator = signUpNavigator;
    }

    public static void injectNavigator(RegistrationEmailFragment instance, RegistrationEmailDirectionsFactory directionsFactory) {
        instance.viewModelFactory = directionsFactory;
    }
}
