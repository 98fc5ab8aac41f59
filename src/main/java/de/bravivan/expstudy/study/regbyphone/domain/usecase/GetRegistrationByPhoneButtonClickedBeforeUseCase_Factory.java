package de.bravivan.expstudy.study.regbyphone.domain.usecase;

import af.e_2;

import registration.RegistrationByPhoneButtonClickedRepository;

import lk0.a_2;

/**
 * Yields a new use case per get(); it reads the same repository type that the setter factory below
 * writes through.
 */
public final class GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory implements e_2<GetRegistrationByPhoneButtonClickedBeforeUseCase> {
  private final a_2<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider;

  public GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory(
      a_2<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
    this.registrationByPhoneButtonClickedRepositoryProvider = registrationByPhoneButtonClickedRepositoryProvider;
  }

  @Override
  public GetRegistrationByPhoneButtonClickedBeforeUseCase get() {
    // The repository comes from its provider on each call, so reader and setter see one store only
    // if that binding is shared.
    return newInstance(registrationByPhoneButtonClickedRepositoryProvider.get());
  }

  public static GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory create(
      a_2<RegistrationByPhoneButtonClickedRepository> registrationByPhoneButtonClickedRepositoryProvider) {
    return new GetRegistrationByPhoneButtonClickedBeforeUseCase_Factory(registrationByPhoneButtonClickedRepositoryProvider);
  }

  /**
   * Direct construction for callers outside the provider graph.
   */
  public static GetRegistrationByPhoneButtonClickedBeforeUseCase newInstance(
      RegistrationByPhoneButtonClickedRepository registrationByPhoneButtonClickedRepository) {
    return new GetRegistrationByPhoneButtonClickedBeforeUseCase(registrationByPhoneButtonClickedRepository);
  }
}
