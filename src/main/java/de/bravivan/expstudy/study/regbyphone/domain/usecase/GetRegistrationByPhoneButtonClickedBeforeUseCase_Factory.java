/*
 * Constructs GetRegistrationByPhoneButtonClickedBeforeUseCase for Dagger from a provider of
 * RegistrationByPhoneButtonClickedRepository. The setter use case's factory further down depends
 * on the same repository type. Only the provider is kept, and it is resolved again on every get
 * call.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import registration.RegistrationByPhoneButtonClickedRepository;

import dagger.internal.Provider;

public final class GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory implements Factory<GetRegistrationByPhoneButtonClickedBeforeUseCase> {
  private final Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider;

  public GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory(
      Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
    this.registrationByPhoneButtonClickedRepositoryProvider = registrationByPhoneButtonClickedRepositoryProvider;
  }

  @Override
  public GetRegistrationByPhoneButtonClickedBeforeUseCase get() {
    // Returns a new use case on each call. The repository it receives is whatever the provider
    // yields, so it is shared across use cases only if that provider returns the same instance.
    return newInstance(registrationByPhoneButtonClickedRepositoryProvider.get());
  }

  public static GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory create(
      Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
    return new GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory(registrationByPhoneButtonClickedRepositoryProvider);
  }

  /**
   * A direct construction path for callers that already hold a repository.
   */
  public static GetRegistrationByPhoneButtonClickedBeforeUseCase newInstance(
      RegistrationByPhoneButtonClickedRepository registrationByPhoneButtonClickedRepository) {
    return new GetRegistrationByPhoneButtonClickedBeforeUseCase(registrationByPhoneButtonClickedRepository);
  }
}
