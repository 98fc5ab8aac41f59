/*
 * Builds IsConsumerHealthDataAvailableUseCaseImpl objects for injection. The factory keeps a
 * GetOwnerLocationUseCase provider. Each get resolves that provider and passes the result to
 * newInstance, which calls the constructor.
 */
package de.bravivan.legaldocument.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase;

public final class IsConsumerHealthDataAvailableUseCaseImpl_Factory implements Factory<IsConsumerHealthDataAvailableUseCaseImpl> {
  private final Provider<GetOwnerLocationUseCase> getOwnerLocationProvider;

  public IsConsumerHealthDataAvailableUseCaseImpl_Factory(
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    this.getOwnerLocationProvider = getOwnerLocationProvider;
  }

  @Override
  public IsConsumerHealthDataAvailableUseCaseImpl get() {
    // A new use case comes back on every call, while the provider decides whether the
    // owner-location use case inside it is fresh or shared.
    return newInstance(getOwnerLocationProvider.get());
  }

  public static IsConsumerHealthDataAvailableUseCaseImpl_Factory create(
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider) {
    return new IsConsumerHealthDataAvailableUseCaseImpl_Factory(getOwnerLocationProvider);
  }

  public static IsConsumerHealthDataAvailableUseCaseImpl newInstance(
      GetOwnerLocationUseCase getOwnerLocation) {
    return new IsConsumerHealthDataAvailableUseCaseImpl(getOwnerLocation);
  }
}
