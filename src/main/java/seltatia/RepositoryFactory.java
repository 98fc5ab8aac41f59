/*
 * Supplies a SytaRoFlowLauncher that YourChoiceModule builds from a
 * YourChoiceDialogFragmentFactory. The module is held for the factory's lifetime. The fragment
 * factory is resolved from its provider whenever get() runs, then handed to createLauncher via
 * provide.
 */
package seltatia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import yourchoice.layer.SytaRoFlowLauncher;
import sytaro.view.YourChoiceDialogFragmentFactory;

public final class RepositoryFactory implements Factory<SytaRoFlowLauncher> {
    private final YourChoiceModule module;

    private final Provider<YourChoiceDialogFragmentFactory> provider;

    public RepositoryFactory(YourChoiceModule module, Provider<YourChoiceDialogFragmentFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RepositoryFactory create(YourChoiceModule module, Provider<YourChoiceDialogFragmentFactory> provider) {
        return new RepositoryFactory(module, provider);
    }

    public static SytaRoFlowLauncher provide(YourChoiceModule instance, YourChoiceDialogFragmentFactory yourChoiceFragmentFactory) {
        // A null launcher from the module raises an exception here rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.createLauncher(yourChoiceFragmentFactory));
    }

    @Override
    public SytaRoFlowLauncher get() {
        return provide(module, provider.get());
    }
}
