/*
 * Builds UnlockProfileDialogLauncher objects from a BundleFactory and an
 * UnlockProfileDialogViewParamsFactory. Both are taken from stored providers each time get() runs
 * and then passed to newInstance.
 */
package app.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import bundle.BundleFactory;

public final class PresenterFactory implements Factory<UnlockProfileDialogLauncher> {

    /**
     * Although named for a context, this provider supplies the BundleFactory. That value becomes
     * the launcher's first constructor argument.
     */
    private final Provider<BundleFactory> contextProvider;

    private final Provider<UnlockProfileDialogViewParamsFactory> settingsProvider;

    public PresenterFactory(
            Provider<BundleFactory> contextProvider,
            Provider<UnlockProfileDialogViewParamsFactory> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static PresenterFactory of(
            Provider<BundleFactory> contextProvider,
            Provider<UnlockProfileDialogViewParamsFactory> settingsProvider) {
        return new PresenterFactory(contextProvider, settingsProvider);
    }

    /**
     * The launcher constructor receives the bundle factory first and the view-params factory
     * second.
     */
    public static UnlockProfileDialogLauncher newInstance(BundleFactory context, UnlockProfileDialogViewParamsFactory settings) {
        return new UnlockProfileDialogLauncher(context, settings);
    }

    @Override
    public UnlockProfileDialogLauncher get() {
        // Produces a new launcher per call.
        return newInstance(contextProvider.get(), settingsProvider.get());
    }
}
