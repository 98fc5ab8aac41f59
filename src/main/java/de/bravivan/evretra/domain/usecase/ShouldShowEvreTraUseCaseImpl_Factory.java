/*
 * Dagger factory for ShouldShowEvreTraUseCaseImpl, which needs two collaborators: the
 * feature-enabled check and the token getter. Each comes from its own provider. get resolves both
 * providers and passes them, in that order, to newInstance.
 */
package de.bravivan.evretra.domain.usecase;

import dagger.internal.Factory;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;
import de.bravivan.contract.evretra.domain.usecase.IsEvreTraEnabledUseCase;

import javax.inject.Provider;

public final class ShouldShowEvreTraUseCaseImpl_Factory implements Factory<ShouldShowEvreTraUseCaseImpl> {
    private final Provider<IsEvreTraEnabledUseCase> isEvreTraEnabledUseCaseProvider;

    private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

    /**
     * The constructor parameters keep the same order as newInstance, so a swap here would not
     * compile, since the two provider types differ.
     */
    public ShouldShowEvreTraUseCaseImpl_Factory(Provider<IsEvreTraEnabledUseCase> isEvreTraEnabledUseCaseProvider,
            Provider<GetTokenUseCase> getTokenUseCaseProvider) {
        this.isEvreTraEnabledUseCaseProvider = isEvreTraEnabledUseCaseProvider;
        this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    }

    public static ShouldShowEvreTraUseCaseImpl_Factory create(
            Provider<IsEvreTraEnabledUseCase> isEvreTraEnabledUseCaseProvider,
            Provider<GetTokenUseCase> getTokenUseCaseProvider) {
        return new ShouldShowEvreTraUseCaseImpl_Factory(isEvreTraEnabledUseCaseProvider, getTokenUseCaseProvider);
    }

    public static ShouldShowEvreTraUseCaseImpl newInstance(
            IsEvreTraEnabledUseCase isEvreTraEnabledUseCase,
            GetTokenUseCase getTokenUseCase) {
        return new ShouldShowEvreTraUseCaseImpl(isEvreTraEnabledUseCase, getTokenUseCase);
    }

    @Override
    public ShouldShowEvreTraUseCaseImpl get() {
        // Both providers are resolved on every get, enabled check first and token getter second,
        // and a new use case is constructed each time.
        return newInstance(isEvreTraEnabledUseCaseProvider.get(), getTokenUseCaseProvider.get());
    }
}
