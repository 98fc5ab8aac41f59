/*
 * Implements IncompleteProfileDialogHandler.ComponentBuilder by forwarding to a ComponentFactory,
 * which adds the two graph-held dependencies and constructs the handler.
 */
package di.fragment;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

public final class ComponentBuilderImpl implements IncompleteProfileDialogHandler.ComponentBuilder {
    private final ComponentFactory factory;

    ComponentBuilderImpl(ComponentFactory componentFactory) {
        this.factory = componentFactory;
    }

    public static Provider<IncompleteProfileDialogHandler.ComponentBuilder> provide(ComponentFactory componentFactory) {
        // The provider always returns this one wrapper, but each build() call still creates a new
        // handler.
        return InstanceFactory.create(new ComponentBuilderImpl(componentFactory));
    }

    @Override
    public IncompleteProfileDialogHandler build(DialogFragment fragmentManager, Context context, androidx.navigation.NavController navController) {
        // The interface receives the DialogFragment first and the Context second, while
        // ComponentFactory.build expects the context first, so the two are reordered here.
        return this.factory.build(context, fragmentManager, navController);
    }
}
