/*
 * Dagger factory for GetNavigationEventFromLikeErrorUseCase, built from a BelteRiaErrorHandler, a
 * NewNudgesEnabledUseCase and a GetCachedPartnerSuggestionUseCase. The providers are stored
 * unresolved. get() resolves each of them at call time, and newNudgesState constructs a new use
 * case from them, so the factory itself keeps no per-call state.
 */
package lanrelin;

import de.bravivan.contract.brivetro.domain.GetCachedPartnerSuggestionUseCase;
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import messaging.quality.BelteRiaErrorHandler;

/**
 * Builds GetNavigationEventFromLikeErrorUseCase. The field cacheProvider actually holds a
 * BelteRiaErrorHandler.
 */
public final class NudgesStateFactory implements Factory<GetNavigationEventFromLikeErrorUseCase> {
    private final Provider<BelteRiaErrorHandler> cacheProvider;
    /**
     * Yields the NewNudgesEnabledUseCase, which is passed second to the use case.
     */
    private final Provider<NewNudgesEnabledUseCase> nudgesEnabledProvider;
    private final Provider<GetCachedPartnerSuggestionUseCase> cachedSuggestionProvider;


    public NudgesStateFactory(Provider<BelteRiaErrorHandler> provider, Provider<NewNudgesEnabledUseCase> provider2, Provider<GetCachedPartnerSuggestionUseCase> provider3) {
        this.cacheProvider = provider;
        this.nudgesEnabledProvider = provider2;
        this.cachedSuggestionProvider = provider3;
    }

    public static NudgesStateFactory create(Provider<BelteRiaErrorHandler> provider, Provider<NewNudgesEnabledUseCase> provider2, Provider<GetCachedPartnerSuggestionUseCase> provider3) {
        return new NudgesStateFactory(provider, provider2, provider3);
    }

    /**
     * Arguments go to the GetNavigationEventFromLikeErrorUseCase constructor in the same order the
     * factory's constructor takes its providers: error handler, then the nudges-enabled use case,
     * then the cached suggestion use case.
     */
    public static GetNavigationEventFromLikeErrorUseCase newNudgesState(BelteRiaErrorHandler belteRiaErrorHandler, NewNudgesEnabledUseCase newNudgesEnabledUseCase, GetCachedPartnerSuggestionUseCase getCachedPartnerSuggestionUseCase) {
        return new GetNavigationEventFromLikeErrorUseCase(belteRiaErrorHandler, newNudgesEnabledUseCase, getCachedPartnerSuggestionUseCase);
    }

    @Override // dagger.internal.Provider
    public GetNavigationEventFromLikeErrorUseCase get() {
        // If any provider's get() throws, the exception propagates and no use case is built.
        return newNudgesState(this.cacheProvider.get(), this.nudgesEnabledProvider.get(), this.cachedSuggestionProvider.get());
    }
}
