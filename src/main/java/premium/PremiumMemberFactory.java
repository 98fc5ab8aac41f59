/*
 * Dagger factory for CompletionProgressMapper. get() fetches an IsUserPremiumMemberUseCase from
 * the provider and passes it to newPremiumMember, which constructs a new mapper on each call.
 */
package premium;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class PremiumMemberFactory implements Factory<CompletionProgressMapper> {
    private final Provider<IsUserPremiumMemberUseCase> isPremiumUseCaseProvider;

    public PremiumMemberFactory(Provider<IsUserPremiumMemberUseCase> provider) {
        this.isPremiumUseCaseProvider = provider;
    }

    public static PremiumMemberFactory create(Provider<IsUserPremiumMemberUseCase> provider) {
        return new PremiumMemberFactory(provider);
    }

    public static CompletionProgressMapper newPremiumMember(IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
        return new CompletionProgressMapper(isUserPremiumMemberUseCase);
    }

    @Override
    public CompletionProgressMapper get() {
        // Queries the provider at every call, so nothing built by an earlier get() is reused.
        return newPremiumMember(this.isPremiumUseCaseProvider.get());
    }
}
