/*
 * Static helpers that write the three injected fields of a LoginFragment directly, one field per
 * method, with no null checks.
 */
package auth.login.navigation;

import de.bravivan.authentication.login.email.view.LoginFragment;

import app.network2.NavEventHandler;
import app.network2.ValueCompensationResultUtil;

public final class LoginFragmentInjector {

    /**
     * Stores the NavEventHandler in the fragment's loginNavigator field.
     */
    public static void injectAnalyticsTracker(LoginFragment fragment,
                                              NavEventHandler value) {
        fragment.loginNavigator = value;
    }

    public static void injectViewModelFactory(LoginFragment fragment,
                                              LoginViewModelFactory value) {
        fragment.loginViewModelFactory = value;
    }

    /**
     * Assigns the ValueCompensationResultUtil to the fragment's valueCompensationResultUtil field.
     */
    public static void injectNavigator(LoginFragment fragment,
                                       ValueCompensationResultUtil value) {
        fragment.valueCompensationResultUtil = value;
    }
}
