/*
 * Adapts FragmentHelper to the NavEventHandlerFactory interface. create forwards the
 * DialogFragment to the helper's createNavigator, and createFactoryProvider wraps one such adapter
 * in an InstanceFactory provider.
 */
package app.fragment.helper;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.fragment.app.DialogFragment;

public final class FragmentHelperImpl implements NavEventHandlerFactory {

    private final FragmentHelper delegate;

    FragmentHelperImpl(FragmentHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public NavEventHandler create(DialogFragment fragmentManager) {
        return delegate.createNavigator(fragmentManager);
    }

    public static Provider<NavEventHandlerFactory> createFactoryProvider(FragmentHelper delegate) {
        return InstanceFactory.create(new FragmentHelperImpl(delegate));
    }
}
