/*
 * Produces SendDeeplinkRequestUseCase objects: the provider held in the field supplies a
 * DeeplinkRepository on each get(), and newInstance wraps it in a new use case.
 */
package de.bravivan.deeplinking.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.deeplinking.domain.DeeplinkRepository;

public final class SendDeeplinkRequestUseCase_Factory implements Factory<SendDeeplinkRequestUseCase> {
  private final Provider<DeeplinkRepository> deeplinkRepositoryProvider;

  public SendDeeplinkRequestUseCase_Factory(
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    this.deeplinkRepositoryProvider = deeplinkRepositoryProvider;
  }

  /**
   * Only wraps the provider, and nothing is fetched from it until get() runs, so the repository is
   * resolved lazily.
   */
  public static SendDeeplinkRequestUseCase_Factory create(
      Provider<DeeplinkRepository> deeplinkRepositoryProvider) {
    return new SendDeeplinkRequestUseCase_Factory(deeplinkRepositoryProvider);
  }

  public static SendDeeplinkRequestUseCase newInstance(DeeplinkRepository deeplinkRepository) {
    return new SendDeeplinkRequestUseCase(deeplinkRepository);
  }

  @Override
  public SendDeeplinkRequestUseCase get() {
    // Each call yields a fresh use case, even when the provider returns the same repository.
    return newInstance(deeplinkRepositoryProvider.get());
  }
}
