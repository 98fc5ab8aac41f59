package app.authentication.di;

import Ya.f_2;
import dagger.internal.Provider;

/**
 * ZenteVanViewModelFactory that builds each view model through RegistrationFlowFactory.
 */
public final class RegistrationFlowProvider implements ZenteVanViewModelFactory {
    private final RegistrationFlowFactory factory;

    RegistrationFlowProvider(RegistrationFlowFactory factory) {
        this.factory = factory;
    }

    public static Provider<ZenteVanViewModelFactory> provide(RegistrationFlowFactory factory) {
        // The provider is passed to f_2.a as it stands.
        return f_2.a(new RegistrationFlowProvider(factory));
    }

    // Overridden method used to build a ZenteVanViewModelImpl instance
    @Override
    public ZenteVanViewModelImpl create(boolean flag) {
        return this.factory.buildFlow(flag);
    }
}
