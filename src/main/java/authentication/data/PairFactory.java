/*
 * Constructs a DeviceVerificationBlockedRepositoryImpl from a CoroutineScope and a ControlFlows
 * instance. The factory holds one provider for each. get() resolves the scope first and the flows
 * second, then hands both to provide, which creates a new repository on every call rather than
 * reusing an earlier one.
 */
package authentication.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.flow.ControlFlows;
import kotlinx.coroutines.CoroutineScope;

public final class PairFactory implements Factory<DeviceVerificationBlockedRepositoryImpl> {
    private final Provider<CoroutineScope> provider;

    private final Provider<ControlFlows> dependencyProvider;

    public PairFactory(Provider<CoroutineScope> provider, Provider<ControlFlows> dependencyProvider) {
        this.provider = provider;
        this.dependencyProvider = dependencyProvider;
    }

    public static PairFactory create(Provider<CoroutineScope> provider, Provider<ControlFlows> dependencyProvider) {
        return new PairFactory(provider, dependencyProvider);
    }

    public static DeviceVerificationBlockedRepositoryImpl provide(CoroutineScope applicationScope, ControlFlows controlFlows) {
        return new DeviceVerificationBlockedRepositoryImpl(applicationScope, controlFlows);
    }

    @Override
    public DeviceVerificationBlockedRepositoryImpl get() {
        return provide(provider.get(), dependencyProvider.get());
    }
}
