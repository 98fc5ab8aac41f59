/*
 * Supplies TrackDMAConsentUseCaseImpl to Dagger from four providers: the mapper from owner
 * location to EEA zone, the owner location and temporary owner location use cases, and the DMA
 * consent tracker. The constructor or create stores the providers without resolving them. Each get
 * resolves all four and forwards them to newInstance, which calls the use case constructor. No
 * instance is kept, so repeated get calls build separate use cases.
 */
package de.bravivan.tracking.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase;
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase;
import de.bravivan.tracking.core.domain.mapper.OwnerLocationToEEAZoneMapper;

public final class TrackDMAConsentUseCaseImpl_Factory implements Factory<TrackDMAConsentUseCaseImpl> {
  private final Provider<OwnerLocationToEEAZoneMapper> ownerLocationToEEAZoneMapperProvider;

  private final Provider<GetOwnerLocationUseCase> getOwnerLocationUseCaseProvider;

  private final Provider<GetTemporaryOwnerLocationUseCase> getTemporaryOwnerLocationUseCaseProvider;

  private final Provider<DMAConsentTracker> dmaConsentTrackerProvider;

  public TrackDMAConsentUseCaseImpl_Factory(
      Provider<OwnerLocationToEEAZoneMapper> ownerLocationToEEAZoneMapperProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationUseCaseProvider,
      Provider<GetTemporaryOwnerLocationUseCase> getTemporaryOwnerLocationUseCaseProvider,
      Provider<DMAConsentTracker> dmaConsentTrackerProvider) {
    this.ownerLocationToEEAZoneMapperProvider = ownerLocationToEEAZoneMapperProvider;
    this.getOwnerLocationUseCaseProvider = getOwnerLocationUseCaseProvider;
    this.getTemporaryOwnerLocationUseCaseProvider = getTemporaryOwnerLocationUseCaseProvider;
    this.dmaConsentTrackerProvider = dmaConsentTrackerProvider;
  }

  @Override
  public TrackDMAConsentUseCaseImpl get() {
    // Arguments are resolved left to right in the order the use case constructor expects them.
    // Adding or removing a dependency means changing the fields, the constructor, create, get and
    // newInstance together.
    return newInstance(ownerLocationToEEAZoneMapperProvider.get(), getOwnerLocationUseCaseProvider.get(), getTemporaryOwnerLocationUseCaseProvider.get(), dmaConsentTrackerProvider.get());
  }

  public static TrackDMAConsentUseCaseImpl_Factory create(
      Provider<OwnerLocationToEEAZoneMapper> ownerLocationToEEAZoneMapperProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationUseCaseProvider,
      Provider<GetTemporaryOwnerLocationUseCase> getTemporaryOwnerLocationUseCaseProvider,
      Provider<DMAConsentTracker> dmaConsentTrackerProvider) {
    return new TrackDMAConsentUseCaseImpl_Factory(ownerLocationToEEAZoneMapperProvider, getOwnerLocationUseCaseProvider, getTemporaryOwnerLocationUseCaseProvider, dmaConsentTrackerProvider);
  }

  public static TrackDMAConsentUseCaseImpl newInstance(
      OwnerLocationToEEAZoneMapper ownerLocationToEEAZoneMapper,
      GetOwnerLocationUseCase getOwnerLocationUseCase,
      GetTemporaryOwnerLocationUseCase getTemporaryOwnerLocationUseCase,
      DMAConsentTracker dmaConsentTracker) {
    // Lets callers build the use case from dependencies they already hold, with no provider
    // involved.
    return new TrackDMAConsentUseCaseImpl(ownerLocationToEEAZoneMapper, getOwnerLocationUseCase, getTemporaryOwnerLocationUseCase, dmaConsentTracker);
  }
}
