/*
 * Supplies EmailLoginUseCase objects to Dagger. The factory keeps a provider for
 * OAuthTokenRepositoryImpl, and each time get() runs it fetches a repository and hands it to the
 * use case constructor through newInstance.
 */
package de.bravivan.authentication.common.domain;

import app.providers.auth.OAuthTokenRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailLoginUseCase_Factory implements Factory<EmailLoginUseCase> {
  private final Provider<OAuthTokenRepositoryImpl> oAuthTokenRepositoryProvider;

  public EmailLoginUseCase_Factory(Provider<OAuthTokenRepositoryImpl> oAuthTokenRepositoryProvider) {
    this.oAuthTokenRepositoryProvider = oAuthTokenRepositoryProvider;
  }

  @Override
  public EmailLoginUseCase get() {
    // Each call builds a fresh use case. Whether the repository is shared between calls is decided
    // by the provider's binding, not here.
    return newInstance(oAuthTokenRepositoryProvider.get());
  }

  public static EmailLoginUseCase_Factory create(
      Provider<OAuthTokenRepositoryImpl> oAuthTokenRepositoryProvider) {
    return new EmailLoginUseCase_Factory(oAuthTokenRepositoryProvider);
  }

  public static EmailLoginUseCase newInstance(OAuthTokenRepositoryImpl oAuthTokenRepository) {
    return new EmailLoginUseCase(oAuthTokenRepository);
  }
}
