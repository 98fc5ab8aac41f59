package premium;

import Ya.e_2;
import Ya.j_2;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

/**
 * Despite its name, this factory builds CompletionProgressMapper, whose only dependency is the
 * premium-membership use case.
 */
public final class PremiumMemberFactory implements e_2<CompletionProgressMapper> {
    private final j_2<IsUserPremiumMemberUseCase> isPremiumUseCaseProvider;

    public PremiumMemberFactory(j_2<IsUserPremiumMemberUseCase> provider) {
        this.isPremiumUseCaseProvider = provider;
    }

    public static PremiumMemberFactory create(j_2<IsUserPremiumMemberUseCase> provider) {
        return new PremiumMemberFactory(provider);
    }

    public static CompletionProgressMapper newPremiumMember(IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
        return new CompletionProgressMapper(isUserPremiumMemberUseCase);
    }

    @Override
    public CompletionProgressMapper get() {
        // A new mapper is created per call, and the use case is read from the provider each time.
        return newPremiumMember(this.isPremiumUseCaseProvider.get());
    }
}
