/*
 * Builds a new OAuthTokenAuthenticator-style object, an OAuthAuthenticatorImpl, on each get() from
 * six Dagger providers held by the instance. Five of them are resolved at once, in argument order.
 * The LogoutService provider is only wrapped, so it is resolved when the authenticator first asks
 * for it. newInstance() is the shared construction step: it turns the dagger.Lazy into a method
 * reference for the authenticator's constructor.
 */
package app.providers.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import app.flow.ControlFlows;

import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;
import de.bravivan.contract.logout.domain.LogoutService;

import kotlinx.coroutines.CoroutineScope;

public final class AuthSessionFactory implements Factory<OAuthAuthenticatorImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the CoroutineScope passed as the second constructor argument.
   */
  private final Provider<CoroutineScope> preferencesProvider;

  private final Provider<OAuthTokenRepositoryImpl> repositoryProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  /**
   * Supplies the ControlFlows value passed last, as providers.
   */
  private final Provider<ControlFlows> dependencyProvider;

  public AuthSessionFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> preferencesProvider,
      Provider<OAuthTokenRepositoryImpl> repositoryProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<LogoutService> logoutServiceProvider, Provider<ControlFlows> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Every call yields a distinct authenticator, and a fresh DoubleCheck.lazy per call means each
   * authenticator caches its own LogoutService rather than sharing one with others.
   */
  @Override
  public OAuthAuthenticatorImpl get() {
    // the logout service is handed over as a lazy wrapper, not resolved here
    return newInstance(contextProvider.get(), preferencesProvider.get(), repositoryProvider.get(), getTokenUseCaseProvider.get(), dagger.internal.DoubleCheck.lazy(logoutServiceProvider) , dependencyProvider.get());
  }

  public static AuthSessionFactory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> preferencesProvider,
      Provider<OAuthTokenRepositoryImpl> repositoryProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<LogoutService> logoutServiceProvider, Provider<ControlFlows> dependencyProvider) {
    return new AuthSessionFactory(contextProvider, preferencesProvider, repositoryProvider, getTokenUseCaseProvider, logoutServiceProvider, dependencyProvider);
  }

  public static OAuthAuthenticatorImpl newInstance(Context context, CoroutineScope scope,
      OAuthTokenRepositoryImpl repository, GetTokenUseCase getTokenUseCase,
      dagger.Lazy<LogoutService> logoutServiceProvider, ControlFlows providers) {
    // The method reference defers to the Lazy on each call; DoubleCheck resolves the underlying
    // provider once, then returns that same LogoutService afterwards.
    return new OAuthAuthenticatorImpl(context, scope, repository, getTokenUseCase, logoutServiceProvider::get, providers);
  }
}
