/*
 * Dagger factory for LogoutInteractor: it holds a LogoutModule and three providers, and each get
 * pulls one value from every provider and asks the module to build the interactor from them.
 * Nothing is cached here, so every get calls the module again.
 */
package auth.di;

import logout.LogoutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.auth.factory.AuthHeaderProvider;
import app.providers.auth.OAuthAuthenticatorImpl;

import de.bravivan.auth.domain.usecase.ShouldSkipLogoutUseCase;

public final class LogoutInteractorFactory implements Factory<LogoutInteractor> {
    /**
     * Names differ from types: cacheProvider holds OAuthAuthenticatorImpl and sessionProvider
     * holds AuthHeaderProvider; only skipLogoutUseCaseProvider matches its content.
     */
    private final Provider<OAuthAuthenticatorImpl> cacheProvider;
    private final LogoutModule module;
    private final Provider<AuthHeaderProvider> sessionProvider;
    private final Provider<ShouldSkipLogoutUseCase> skipLogoutUseCaseProvider;

    public LogoutInteractorFactory(LogoutModule logoutModule, Provider<AuthHeaderProvider> provider, Provider<OAuthAuthenticatorImpl> provider2, Provider<ShouldSkipLogoutUseCase> provider3) {
        this.module = logoutModule;
        this.sessionProvider = provider;
        this.cacheProvider = provider2;
        this.skipLogoutUseCaseProvider = provider3;
    }

    /**
     * Equivalent to the constructor, for callers that build factories through a static create.
     */
    public static LogoutInteractorFactory create(LogoutModule logoutModule, Provider<AuthHeaderProvider> provider, Provider<OAuthAuthenticatorImpl> provider2, Provider<ShouldSkipLogoutUseCase> provider3) {
        return new LogoutInteractorFactory(logoutModule, provider, provider2, provider3);
    }

    /**
     * Argument order must match LogoutModule.createLogoutInteractor; the result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static LogoutInteractor provideLogout(LogoutModule logoutModule, AuthHeaderProvider authHeaderProvider, OAuthAuthenticatorImpl oAuthAuthenticatorImpl, ShouldSkipLogoutUseCase shouldSkipLogoutUseCase) {
        return Preconditions.checkNotNullFromProvides(logoutModule.createLogoutInteractor(authHeaderProvider, oAuthAuthenticatorImpl, shouldSkipLogoutUseCase));
    }

    @Override
    public LogoutInteractor get() {
        // Providers are read in the order sessionProvider, cacheProvider,
        // skipLogoutUseCaseProvider, matching the AuthHeaderProvider, OAuthAuthenticatorImpl,
        // ShouldSkipLogoutUseCase parameters; a null from the module makes
        // checkNotNullFromProvides throw NullPointerException.
        return provideLogout(this.module, this.sessionProvider.get(), this.cacheProvider.get(), this.skipLogoutUseCaseProvider.get());
    }
}
