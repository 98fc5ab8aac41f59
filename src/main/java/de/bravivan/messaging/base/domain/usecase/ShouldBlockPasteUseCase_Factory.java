/*
 * Builds ShouldBlockPasteUseCase on top of a CountWordsDiffUseCase, whose factory in this package
 * needs no dependencies; get() resolves that provider and delegates to newInstance().
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldBlockPasteUseCase_Factory implements Factory<ShouldBlockPasteUseCase> {
  private final Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider;

  public ShouldBlockPasteUseCase_Factory(
      Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider) {
    this.countWordsDiffUseCaseProvider = countWordsDiffUseCaseProvider;
  }

  @Override
  public ShouldBlockPasteUseCase get() {
    // A new ShouldBlockPasteUseCase is constructed per call, wrapping whatever
    // CountWordsDiffUseCase the provider returns at that time.
    return newInstance(countWordsDiffUseCaseProvider.get());
  }

  public static ShouldBlockPasteUseCase_Factory create(
      Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider) {
    return new ShouldBlockPasteUseCase_Factory(countWordsDiffUseCaseProvider);
  }

  public static ShouldBlockPasteUseCase newInstance(
      CountWordsDiffUseCase countWordsDiffUseCase) {
    return new ShouldBlockPasteUseCase(countWordsDiffUseCase);
  }
}
