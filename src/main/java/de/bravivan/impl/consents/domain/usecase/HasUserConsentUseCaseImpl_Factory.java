/*
 * Builds HasUserConsentUseCaseImpl objects for injection. The factory holds a ConsentRepository
 * provider, and get resolves it and hands the repository to newInstance, which runs the
 * constructor.
 */
package de.bravivan.impl.consents.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.impl.consents.domain.ConsentRepository;

public final class HasUserConsentUseCaseImpl_Factory implements Factory<HasUserConsentUseCaseImpl> {
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public HasUserConsentUseCaseImpl_Factory(Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  @Override
  public HasUserConsentUseCaseImpl get() {
    // Each get returns a fresh use case; the provider alone decides whether the repository behind
    // it is new or shared.
    return newInstance(consentRepositoryProvider.get());
  }

  public static HasUserConsentUseCaseImpl_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new HasUserConsentUseCaseImpl_Factory(consentRepositoryProvider);
  }

  public static HasUserConsentUseCaseImpl newInstance(ConsentRepository consentRepository) {
    return new HasUserConsentUseCaseImpl(consentRepository);
  }
}
