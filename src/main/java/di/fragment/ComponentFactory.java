/*
 * Builds an IncompleteProfileDialogHandler from per-screen values and graph-held dependencies. The
 * caller passes a Context, a DialogFragment and a NavController. build() adds an
 * IncompleteProfileDirectionsFactory and a BundleFactory taken from the stored providers.
 * Construction goes through newInstance(), so build() and outside callers share one path.
 */
package di.fragment;

import dagger.internal.Provider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import bundle.BundleFactory;

public final class ComponentFactory {
    /**
     * Source of the IncompleteProfileDirectionsFactory, which is passed as the fourth handler
     * argument.
     */
    private final Provider<IncompleteProfileDirectionsFactory> componentProvider;
    /**
     * Source of the BundleFactory, which is passed as the last handler argument.
     */
    private final Provider<BundleFactory> dependencyProvider;

    public ComponentFactory(Provider<IncompleteProfileDirectionsFactory> componentProvider, Provider<BundleFactory> dependencyProvider) {
        this.componentProvider = componentProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ComponentFactory create(
            Provider<IncompleteProfileDirectionsFactory> componentProvider,
            Provider<BundleFactory> dependencyProvider) {
        return new ComponentFactory(componentProvider, dependencyProvider);
    }

    /**
     * Takes every constructor argument directly and does no checks. Its argument order mirrors the
     * IncompleteProfileDialogHandler constructor.
     */
    public static IncompleteProfileDialogHandler newInstance(
            Context context,
            DialogFragment fragmentManager,
            androidx.navigation.NavController navController,
            IncompleteProfileDirectionsFactory incompleteProfileDirectionsFactory,
            BundleFactory bundleFactory) {
        return new IncompleteProfileDialogHandler(
                context,
                fragmentManager,
                navController,
                incompleteProfileDirectionsFactory,
                bundleFactory);
    }

    public IncompleteProfileDialogHandler build(
            Context context,
            DialogFragment fragmentManager,
            androidx.navigation.NavController navController) {
        // Both providers are queried on every build(), so each handler gets whatever instances
        // they return at that moment. The caller-supplied values pass through unchanged.
        return newInstance(
                context,
                fragmentManager,
                navController,
                this.componentProvider.get(),
                this.dependencyProvider.get());
    }
}
