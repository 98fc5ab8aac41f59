package de.bravivan.messenger.app.settings.debugsettings.domain.usecase;

import backstage.InternalBackstageRepository;

import ve.e_2;

import wf0.a_2;

/**
 * Factory for CreateRandomUserUseCase, depending only on InternalBackstageRepository.
 */
public final class CreateRandomUserUseCase_Factory implements e_2<CreateRandomUserUseCase> {
  private final a_2<InternalBackstageRepository> internalBackstageRepositoryProvider;

  public CreateRandomUserUseCase_Factory(
      a_2<InternalBackstageRepository> internalBackstageRepositoryProvider) {
    this.internalBackstageRepositoryProvider = internalBackstageRepositoryProvider;
  }

  @Override
  public CreateRandomUserUseCase get() {
    // Repository comes from the provider on each call, and a new use case is returned every time.
    return newInstance(internalBackstageRepositoryProvider.get());
  }

  public static CreateRandomUserUseCase_Factory create(
      a_2<InternalBackstageRepository> internalBackstageRepositoryProvider) {
    return new CreateRandomUserUseCase_Factory(internalBackstageRepositoryProvider);
  }

  public static CreateRandomUserUseCase newInstance(
      InternalBackstageRepository internalBackstageRepository) {
    return new CreateRandomUserUseCase(internalBackstageRepository);
  }
}
