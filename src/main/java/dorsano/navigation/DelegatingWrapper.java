/*
 * Adapts ResultFactory to the CompletenessNavigatorFactory interface, so a NavController known
 * only at runtime can be turned into a CompletenessNavigator. create wraps one adapter in an
 * InstanceFactory that returns that same adapter every time.
 */
package dorsano.navigation;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DelegatingWrapper implements CompletenessNavigatorFactory {
    private final ResultFactory delegate;

    DelegatingWrapper(ResultFactory delegate) {
        this.delegate = delegate;
    }

    public static Provider<CompletenessNavigatorFactory> create(ResultFactory delegate) {
        return InstanceFactory.create(new DelegatingWrapper(delegate));
    }

    @Override
    public CompletenessNavigator createNavigator(NavController navController) {
        return delegate.resolve(navController);
    }
}
