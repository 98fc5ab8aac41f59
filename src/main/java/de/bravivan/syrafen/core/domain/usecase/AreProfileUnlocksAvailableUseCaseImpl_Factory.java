/*
 * Builds AreProfileUnlocksAvailableUseCaseImpl objects for Dagger, giving each the
 * GetNumberOfProfileUnlocksUseCase that a Provider supplies at creation time. Callers can use
 * create() followed by get(), or call newInstance with a dependency already in hand.
 */
package de.bravivan.syrafen.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AreProfileUnlocksAvailableUseCaseImpl_Factory implements Factory<AreProfileUnlocksAvailableUseCaseImpl> {
  /**
   * Points at another use case rather than a repository, so that use case and its own dependencies
   * are resolved when get() runs.
   */
  private final Provider<GetNumberOfProfileUnlocksUseCase> getNumberOfProfileUnlocksProvider;

  public AreProfileUnlocksAvailableUseCaseImpl_Factory(
      Provider<GetNumberOfProfileUnlocksUseCase> getNumberOfProfileUnlocksProvider) {
    this.getNumberOfProfileUnlocksProvider = getNumberOfProfileUnlocksProvider;
  }

  @Override
  public AreProfileUnlocksAvailableUseCaseImpl get() {
    // Each call constructs a new instance, and nothing is kept afterwards.
    return newInstance(getNumberOfProfileUnlocksProvider.get());
  }

  public static AreProfileUnlocksAvailableUseCaseImpl_Factory create(
      Provider<GetNumberOfProfileUnlocksUseCase> getNumberOfProfileUnlocksProvider) {
    return new AreProfileUnlocksAvailableUseCaseImpl_Factory(getNumberOfProfileUnlocksProvider);
  }

  /**
   * Plain construction with no Provider involved, and get() uses it too.
   */
  public static AreProfileUnlocksAvailableUseCaseImpl newInstance(
      GetNumberOfProfileUnlocksUseCase getNumberOfProfileUnlocksUseCase) {
    return new AreProfileUnlocksAvailableUseCaseImpl(getNumberOfProfileUnlocksUseCase);
  }
}
