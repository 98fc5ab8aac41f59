/*
 * Builds a CompletenessNavigator for a given NavController. create returns one shared instance,
 * and resolve forwards to the static createChild, which makes a new navigator per call.
 */
package dorsano.navigation;

import androidx.navigation.NavController;

public final class ResultFactory {
    public static ResultFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CompletenessNavigator createChild(NavController navController) {
        return new CompletenessNavigator(navController);
    }

    public CompletenessNavigator resolve(NavController navController) {
        return createChild(navController);
    }

    private static final class InstanceHolder {
        private static final ResultFactory INSTANCE = new ResultFactory();
    }
}
