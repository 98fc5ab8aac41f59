/*
 * Makes SendDordeRiaAnswerUseCase available to Dagger: create keeps a repository provider, and get
 * asks it for a repository and passes that to newInstance, which calls the constructor.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.dorderia.domain.DordeRiaRepository;

/**
 * Builds a new SendDordeRiaAnswerUseCase on every get(); the repository is resolved lazily from
 * its provider on each call.
 */
public final class SendDordeRiaAnswerUseCase_Factory implements Factory<SendDordeRiaAnswerUseCase> {
  private final Provider<DordeRiaRepository> dordeRiaRepositoryProvider;

  public SendDordeRiaAnswerUseCase_Factory(
      Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    this.dordeRiaRepositoryProvider = dordeRiaRepositoryProvider;
  }

  @Override
  public SendDordeRiaAnswerUseCase get() {
    // The provider is queried here, not in the constructor, so a repository binding that changes
    // between calls is seen by later instances.
    return newInstance(dordeRiaRepositoryProvider.get());
  }

  public static SendDordeRiaAnswerUseCase_Factory create(
      Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new SendDordeRiaAnswerUseCase_Factory(dordeRiaRepositoryProvider);
  }

  public static SendDordeRiaAnswerUseCase newInstance(DordeRiaRepository dordeRiaRepository) {
    return new SendDordeRiaAnswerUseCase(dordeRiaRepository);
  }
}
