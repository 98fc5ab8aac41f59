/*
 * Builds an AuthHeaderProvider from a BearerAuthHeaderBuilder and a GetAccessTokenUseCase, both
 * taken from Dagger providers. get creates a new AuthHeaderProvider on every call, and newInstance
 * lets code that already holds both dependencies skip the providers.
 */
package app.auth.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase;

public final class AccessTokenFactory implements Factory<AuthHeaderProvider> {
  private final Provider<BearerAuthHeaderBuilder> sessionProvider;

  private final Provider<GetAccessTokenUseCase> accessTokenUseCaseProvider;

  public AccessTokenFactory(Provider<BearerAuthHeaderBuilder> sessionProvider,
      Provider<GetAccessTokenUseCase> accessTokenUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.accessTokenUseCaseProvider = accessTokenUseCaseProvider;
  }

  public static AccessTokenFactory create(Provider<BearerAuthHeaderBuilder> sessionProvider,
      Provider<GetAccessTokenUseCase> accessTokenUseCaseProvider) {
    return new AccessTokenFactory(sessionProvider, accessTokenUseCaseProvider);
  }

  public static AuthHeaderProvider newInstance(BearerAuthHeaderBuilder session,
      GetAccessTokenUseCase accessTokenUseCase) {
    return new AuthHeaderProvider(session, accessTokenUseCase);
  }

  /**
   * Resolves both providers left to right at call time, not at construction, so a provider that
   * throws stops the build before the constructor runs.
   */
  @Override
  public AuthHeaderProvider get() {
    return newInstance(sessionProvider.get(), accessTokenUseCaseProvider.get());
  }
}
