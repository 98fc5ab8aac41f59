/*
 * Supplies SetRegistrationByPhoneButtonClickedUseCaseImpl to Dagger, resolving a
 * RegistrationByPhoneButtonClickedRepository from the held provider on each get. It depends on the
 * same repository type as GetRegistrationByPhoneButtonClickedBeforeUseCase. The setter and getter
 * use cases therefore reach a common repository only when both providers resolve to the same
 * instance.
 */
package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import dagger.internal.Factory;

import registration.RegistrationByPhoneButtonClickedRepository;

import dagger.internal.Provider;

public final class SetRegistrationByPhoneButtonClickedUseCaseImpl_Factory implements Factory<SetRegistrationByPhoneButtonClickedUseCaseImpl> {
  private final Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider;

  public SetRegistrationByPhoneButtonClickedUseCaseImpl_Factory(
      Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
    this.registrationByPhoneButtonClickedRepositoryProvider = registrationByPhoneButtonClickedRepositoryProvider;
  }

  @Override
  public SetRegistrationByPhoneButtonClickedUseCaseImpl get() {
    // Creates a fresh use case on every call; the factory caches nothing between calls.
    return newInstance(registrationByPhoneButtonClickedRepositoryProvider.get());
  }

  public static SetRegistrationByPhoneButtonClickedUseCaseImpl_Factory create(
      Provider<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
    return new SetRegistrationByPhoneButtonClickedUseCaseImpl_Factory(registrationByPhoneButtonClickedRepositoryProvider);
  }

  /**
   * A direct construction path that skips the provider, for callers that already hold the
   * repository.
   */
  public static SetRegistrationByPhoneButtonClickedUseCaseImpl newInstance(
      RegistrationByPhoneButtonClickedRepository registrationByPhoneButtonClickedRepository) {
    return new SetRegistrationByPhoneButtonClickedUseCaseImpl(registrationByPhoneButtonClickedRepository);
  }
}
