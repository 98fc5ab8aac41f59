/*
 * Adapts ActionBuilderFactory to the OptInDialogPresenterFactory interface, so the graph can hand
 * out one fixed handler that forwards each create(NavController) to the delegate's build().
 */
package di.action;

import androidx.navigation.NavController;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ActionHandler implements OptInDialogPresenterFactory {

    private final ActionBuilderFactory delegate;

    ActionHandler(ActionBuilderFactory delegate) {
        this.delegate = delegate;
    }

    public static Provider<OptInDialogPresenterFactory> provide(ActionBuilderFactory delegate) {
        // InstanceFactory wraps this one handler, so every get() on the returned provider yields
        // the same ActionHandler.
        return InstanceFactory.create(new ActionHandler(delegate));
    }

    @Override
    public OptInDialogPresenter create(NavController navController) {
        return delegate.build(navController);
    }
}
