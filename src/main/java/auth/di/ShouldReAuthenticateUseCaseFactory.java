/*
 * Dagger factory for ShouldReAuthenticateUseCase: each get takes a GetTokenUseCase and a
 * TimeSource from their providers and passes them to ReAuthModule.provideUseCase, keeping no
 * result between calls.
 */
package auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.time2.TimeSource;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;
import de.bravivan.contract.auth.domain.usecase.ShouldReAuthenticateUseCase;

public final class ShouldReAuthenticateUseCaseFactory implements Factory<ShouldReAuthenticateUseCase> {
    private final Provider<GetTokenUseCase> getTokenUseCaseProvider;
    private final ReAuthModule module;
    /**
     * Holds the TimeSource provider despite its name; get passes its value as the second module
     * argument.
     */
    private final Provider<TimeSource> repositoryProvider;

    public ShouldReAuthenticateUseCaseFactory(ReAuthModule reAuthModule, Provider<GetTokenUseCase> provider, Provider<TimeSource> provider2) {
        this.module = reAuthModule;
        this.getTokenUseCaseProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static ShouldReAuthenticateUseCaseFactory create(ReAuthModule reAuthModule, Provider<GetTokenUseCase> provider, Provider<TimeSource> provider2) {
        return new ShouldReAuthenticateUseCaseFactory(reAuthModule, provider, provider2);
    }

    /**
     * Argument order must match ReAuthModule.provideUseCase; the module result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static ShouldReAuthenticateUseCase provideShouldReAuthenticateUseCase(ReAuthModule reAuthModule, GetTokenUseCase getTokenUseCase, TimeSource timeSource) {
        // If provideUseCase returns null, checkNotNullFromProvides throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(reAuthModule.provideUseCase(getTokenUseCase, timeSource));
    }

    @Override
    public ShouldReAuthenticateUseCase get() {
        // getTokenUseCaseProvider is read before repositoryProvider, in parameter order; any
        // exception from a provider or the module propagates out of get.
        return provideShouldReAuthenticateUseCase(this.module, this.getTokenUseCaseProvider.get(), this.repositoryProvider.get());
    }
}
