/*
 * Supplies DeviceVerificationLoginUseCaseImpl instances to Dagger. On each get() call it resolves
 * an OAuthAuthenticatorImpl from a stored provider and passes it to the use case constructor.
 */
package de.bravivan.authentication.verification.domain.usecase;

import app.providers.auth.OAuthAuthenticatorImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceVerificationLoginUseCaseImpl_Factory implements Factory<DeviceVerificationLoginUseCaseImpl> {
  /**
   * This field is typed to the concrete OAuthAuthenticatorImpl class rather than an interface, so
   * the dependency graph must offer a binding for that exact class.
   */
  private final Provider<OAuthAuthenticatorImpl> oAuthAuthenticatorProvider;

  public DeviceVerificationLoginUseCaseImpl_Factory(
      Provider<OAuthAuthenticatorImpl> oAuthAuthenticatorProvider) {
    this.oAuthAuthenticatorProvider = oAuthAuthenticatorProvider;
  }

  @Override
  public DeviceVerificationLoginUseCaseImpl get() {
    return newInstance(oAuthAuthenticatorProvider.get());
  }

  public static DeviceVerificationLoginUseCaseImpl_Factory create(
      Provider<OAuthAuthenticatorImpl> oAuthAuthenticatorProvider) {
    return new DeviceVerificationLoginUseCaseImpl_Factory(oAuthAuthenticatorProvider);
  }

  public static DeviceVerificationLoginUseCaseImpl newInstance(
      OAuthAuthenticatorImpl oAuthAuthenticator) {
    return new DeviceVerificationLoginUseCaseImpl(oAuthAuthenticator);
  }
}
