/*
 * Builds AreProfileUnlocksAvailableUseCaseImpl objects that depend on a
 * GetNumberOfProfileUnlocksUseCase. create stores the provider in a new factory, and get takes the
 * provider's current value and passes it to newInstance, which constructs a new instance on each
 * call.
 */
package de.bravivan.profileunlock.core.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class AreProfileUnlocksAvailableUseCaseImpl_Factory implements Factory<AreProfileUnlocksAvailableUseCaseImpl> {
  private final Provider<GetNumberOfProfileUnlocksUseCase> getNumberOfProfileUnlocksProvider;

  public AreProfileUnlocksAvailableUseCaseImpl_Factory(
      Provider<GetNumberOfProfileUnlocksUseCase> getNumberOfProfileUnlocksProvider) {
    this.getNumberOfProfileUnlocksProvider = getNumberOfProfileUnlocksProvider;
  }

  @Override
  public AreProfileUnlocksAvailableUseCaseImpl get() {
    // The provider is read on every get call rather than once at construction, so each instance
    // receives whatever the provider returns at that moment.
    return newInstance(getNumberOfProfileUnlocksProvider.get());
  }

  public static AreProfileUnlocksAvailableUseCaseImpl_Factory create(
      Provider<GetNumberOfProfileUnlocksUseCase> getNumberOfProfileUnlocksProvider) {
    return new AreProfileUnlocksAvailableUseCaseImpl_Factory(getNumberOfProfileUnlocksProvider);
  }

  public static AreProfileUnlocksAvailableUseCaseImpl newInstance(
      GetNumberOfProfileUnlocksUseCase getNumberOfProfileUnlocksUseCase) {
    return new AreProfileUnlocksAvailableUseCaseImpl(getNumberOfProfileUnlocksUseCase);
  }
}
