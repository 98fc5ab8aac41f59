/*
 * Supplies GoogleLoginUseCase objects to Dagger. The stored OAuthTokenRepositoryImpl provider is
 * queried on every get(), and the result goes straight to the use case constructor via
 * newInstance.
 */
package de.bravivan.authentication.common.domain;

import app.providers.auth.OAuthTokenRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleLoginUseCase_Factory implements Factory<GoogleLoginUseCase> {
  private final Provider<OAuthTokenRepositoryImpl> oAuthTokenRepositoryProvider;

  public GoogleLoginUseCase_Factory(Provider<OAuthTokenRepositoryImpl> oAuthTokenRepositoryProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public GoogleLoginUseCase get() {
    return newInstance(oAuthTokenRepositoryProvider.get());
  }

  public static GoogleLoginUseCase_Factory create(
      Provider<OAuthTokenRepositoryImpl> oAuthTokenRepositoryProvider) {
    return new GoogleLoginUseCase_Factory(oAuthTokenRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold, without going
   * through any provider.
   */
  public static GoogleLoginUseCase newInstance(OAuthTokenRepositoryImpl oAuthTokenRepository) {
    return new GoogleLoginUseCase(oAuthTokenRepository);
  }
}
