/*
 * Adapts a ScreenComponent to the ReactionNavigationHandlerFactory interface by forwarding
 * create() calls to it.
 */
package app.reaction.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;

public final class ScreenComponentFactory implements ReactionNavigationHandler.ReactionNavigationHandlerFactory {

    private final ScreenComponent delegate;

    /**
     * Package-private, so code outside this package obtains the factory through provide().
     */
    ScreenComponentFactory(ScreenComponent delegate) {
        this.delegate = delegate;
    }

    public static Provider<ReactionNavigationHandler.ReactionNavigationHandlerFactory> provide(ScreenComponent delegate) {
        // InstanceFactory returns a provider that always yields this one wrapper object, so all
        // consumers share one factory.
        return InstanceFactory.create(new ScreenComponentFactory(delegate));
    }

    @Override
    public ReactionNavigationHandler create(DialogFragment fragment, NavController navController, Activity activity) {
        return delegate.create(fragment, navController, activity);
    }
}
