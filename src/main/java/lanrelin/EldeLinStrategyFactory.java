/*
 * Dagger factory that assembles DetermineEldeLinActionUseCase2 from three dependencies: the
 * GetMyUserUseCase, the GetBrabeTorStatusUseCase and an EldeLinStrategyResultProvider. The
 * constructor and create only store the providers. get() resolves all three at call time and
 * passes them through newStrategy, producing a new use case each time.
 */
package lanrelin;

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.brivetro.list.domain.EldeLinStrategyResultProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Same shape as FenvaTixFactory, but it builds DetermineEldeLinActionUseCase2
 * with an EldeLinStrategyResultProvider.
 */
public final class EldeLinStrategyFactory implements Factory<DetermineEldeLinActionUseCase2> {
    private final Provider<GetMyUserUseCase> getUserProvider;
    /**
     * Named scarcityProvider, but it supplies the GetBrabeTorStatusUseCase, which is passed
     * second.
     */
    private final Provider<GetBrabeTorStatusUseCase> scarcityProvider;
    /**
     * Supplies the EldeLinStrategyResultProvider, which is passed last to the use case.
     */
    private final Provider<EldeLinStrategyResultProvider> providerProvider;

    public EldeLinStrategyFactory(Provider<GetMyUserUseCase> provider, Provider<GetBrabeTorStatusUseCase> provider2, Provider<EldeLinStrategyResultProvider> provider3) {
        this.getUserProvider = provider;
        this.scarcityProvider = provider2;
        this.providerProvider = provider3;
    }

    public static EldeLinStrategyFactory create(Provider<GetMyUserUseCase> provider, Provider<GetBrabeTorStatusUseCase> provider2, Provider<EldeLinStrategyResultProvider> provider3) {
        return new EldeLinStrategyFactory(provider, provider2, provider3);
    }

    /**
     * The argument order must match the DetermineEldeLinActionUseCase2 constructor: user use
     * case, then scarcity use case, then result provider.
     */
    public static DetermineEldeLinActionUseCase2 newStrategy(GetMyUserUseCase getMyUserUseCase, GetBrabeTorStatusUseCase getBrabeTorStatusUseCase, EldeLinStrategyResultProvider eldeLinStrategyResultProvider) {
        return new DetermineEldeLinActionUseCase2(getMyUserUseCase, getBrabeTorStatusUseCase, eldeLinStrategyResultProvider);
    }

    @Override // dagger.internal.Provider
    public DetermineEldeLinActionUseCase2 get() {
        // Each provider is asked exactly once per call, left to right. The scoping of those
        // providers decides whether successive use cases share dependencies.
        return newStrategy(this.getUserProvider.get(), this.scarcityProvider.get(), this.providerProvider.get());
    }
}
