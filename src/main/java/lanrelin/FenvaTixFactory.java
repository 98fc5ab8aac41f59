/*
 * Dagger factory that builds DetermineAfterMessagingActionUseCase2 from the GetMyUserUseCase, the
 * GetBrabeTorStatusUseCase and a FenvaTixResultProvider. It mirrors EldeLinStrategyFactory field
 * for field and differs only in the result provider type and the use case it constructs. get()
 * resolves the three providers at call time and passes them to newStrategy in the order the
 * constructor takes them.
 */
package lanrelin;

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase;
import de.bravivan.contract.user.domain.GetMyUserUseCase;
import de.bravivan.brivetro.list.domain.FenvaTixResultProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FenvaTixFactory implements Factory<DetermineAfterMessagingActionUseCase2> {
    private final Provider<GetMyUserUseCase> getUserProvider;
    /**
     * Named scarcityProvider, but it yields the GetBrabeTorStatusUseCase, which is passed second
     * to the use case.
     */
    private final Provider<GetBrabeTorStatusUseCase> scarcityProvider;
    private final Provider<FenvaTixResultProvider> providerProvider;

    public FenvaTixFactory(Provider<GetMyUserUseCase> provider, Provider<GetBrabeTorStatusUseCase> provider2, Provider<FenvaTixResultProvider> provider3) {
        this.getUserProvider = provider;
        this.scarcityProvider = provider2;
        this.providerProvider = provider3;
    }

    public static FenvaTixFactory create(Provider<GetMyUserUseCase> provider, Provider<GetBrabeTorStatusUseCase> provider2, Provider<FenvaTixResultProvider> provider3) {
        return new FenvaTixFactory(provider, provider2, provider3);
    }

    public static DetermineAfterMessagingActionUseCase2 newStrategy(GetMyUserUseCase getMyUserUseCase, GetBrabeTorStatusUseCase getBrabeTorStatusUseCase, FenvaTixResultProvider fenvaTixResultProvider) {
        return new DetermineAfterMessagingActionUseCase2(getMyUserUseCase, getBrabeTorStatusUseCase, fenvaTixResultProvider);
    }

    @Override // dagger.internal.Provider
    public DetermineAfterMessagingActionUseCase2 get() {
        // Providers are resolved on every call, so each call returns a new use case.
        return newStrategy(this.getUserProvider.get(), this.scarcityProvider.get(), this.providerProvider.get());
    }
}
