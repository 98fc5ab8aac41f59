/*
 * Supplies GetTrackingInteractionDisplayConfigurationUseCase objects for Dagger. It combines three
 * dependencies: whether the user is authenticated, the owner location, and the tracking opt-in
 * state. Each is stored as a provider and read only inside get(), which passes all three to
 * newInstance(). So every get() call builds a new use case from whatever the three providers
 * return then. create() wraps three providers in a new factory, and newInstance() builds directly
 * from resolved objects.
 */
package de.bravivan.legaldocument.domain.usecases;

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase;
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase;
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingOptInStateUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetTrackingInteractionDisplayConfigurationUseCase_Factory implements Factory<GetTrackingInteractionDisplayConfigurationUseCase> {
  /**
   * The field names drop the UseCase suffix that the types and the newInstance() parameters carry.
   */
  private final Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider;

  private final Provider<GetOwnerLocationUseCase> getOwnerLocationProvider;

  private final Provider<GetTrackingOptInStateUseCase> getTrackingOptInStateProvider;

  public GetTrackingInteractionDisplayConfigurationUseCase_Factory(
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider,
      Provider<GetTrackingOptInStateUseCase> getTrackingOptInStateProvider) {
    this.isUserAuthenticatedProvider = isUserAuthenticatedProvider;
    this.getOwnerLocationProvider = getOwnerLocationProvider;
    this.getTrackingOptInStateProvider = getTrackingOptInStateProvider;
  }

  @Override
  public GetTrackingInteractionDisplayConfigurationUseCase get() {
    // Providers are read left to right, in the constructor's own order. Swapping two of them would
    // not compile, since each has a distinct type.
    return newInstance(isUserAuthenticatedProvider.get(), getOwnerLocationProvider.get(), getTrackingOptInStateProvider.get());
  }

  public static GetTrackingInteractionDisplayConfigurationUseCase_Factory create(
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider,
      Provider<GetTrackingOptInStateUseCase> getTrackingOptInStateProvider) {
    return new GetTrackingInteractionDisplayConfigurationUseCase_Factory(isUserAuthenticatedProvider, getOwnerLocationProvider, getTrackingOptInStateProvider);
  }

  /**
   * Does the construction for get(), and serves callers that already hold all three use cases.
   */
  public static GetTrackingInteractionDisplayConfigurationUseCase newInstance(
      IsUserAuthenticatedUseCase isUserAuthenticatedUseCase,
      GetOwnerLocationUseCase getOwnerLocationUseCase,
      GetTrackingOptInStateUseCase getTrackingOptInStateUseCase) {
    return new GetTrackingInteractionDisplayConfigurationUseCase(isUserAuthenticatedUseCase, getOwnerLocationUseCase, getTrackingOptInStateUseCase);
  }
}
