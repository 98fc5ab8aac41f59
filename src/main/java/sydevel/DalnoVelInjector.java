/*
 * Sets the navigator and view model factory fields of a DalnoVelFragment from outside. Each method
 * assigns one field, and nothing checks for null or for a second call.
 */
package sydevel;

import de.bravivan.authentication.dialog.hold.view.DalnoVelFragment;

import dialog.navigation.NavigationHandler;

public final class DalnoVelInjector {

    public static void injectNavigator(DalnoVelFragment instance,
                                       NavigationHandler navigationHandler) {
        instance.navigator = navigationHandler;
    }

    public static void injectViewModelFactory(DalnoVelFragment instance,
                                              SydeVelViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
