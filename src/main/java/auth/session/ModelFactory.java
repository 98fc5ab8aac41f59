/*
 * Assembles LoginResultProvider from an OAuthTokenRepositoryImpl and an OAuthAuthenticatorImpl;
 * get() pulls one of each from its provider and passes them to the constructor through
 * newInstance.
 */
package auth.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.providers.auth.OAuthAuthenticatorImpl;
import app.providers.auth.OAuthTokenRepositoryImpl;

public final class ModelFactory implements Factory<LoginResultProvider> {
  private final Provider<OAuthTokenRepositoryImpl> firstProvider;

  private final Provider<OAuthAuthenticatorImpl> secondProvider;

  public ModelFactory(Provider<OAuthTokenRepositoryImpl> firstProvider,
      Provider<OAuthAuthenticatorImpl> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ModelFactory create(Provider<OAuthTokenRepositoryImpl> firstProvider,
      Provider<OAuthAuthenticatorImpl> secondProvider) {
    return new ModelFactory(firstProvider, secondProvider);
  }

  public static LoginResultProvider newInstance(OAuthTokenRepositoryImpl first,
      OAuthAuthenticatorImpl second) {
    // first is the token repository and second the authenticator, passed to the constructor in
    // that order.
    return new LoginResultProvider(first, second);
  }

  @Override
  public LoginResultProvider get() {
    // Each get() yields a new LoginResultProvider, since newInstance always calls the constructor.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
