package app.authentication.di;

import dagger.internal.InstanceFactory;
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
        // The provider is passed to InstanceFactory.create as it stands.
        return InstanceFactory.create(new RegistrationFlowProvider(factory));
    }

    // Overridden method used to build a ZenteVanViewModelImpl instance
    @Override
    public ZenteVanViewModelImpl create(boolean flag) {
        return this.factory.buildFlow(flag);
    }
}
