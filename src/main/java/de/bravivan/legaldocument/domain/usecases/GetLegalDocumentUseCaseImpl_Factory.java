/*
 * Assembles a GetLegalDocumentUseCaseImpl from seven dependencies: the two legal-document mappers
 * (owner location and device settings), the owner-location and temporary-owner-location use cases,
 * the user-authentication check, an OwnerLocationByDeviceSettingsProvider and a URI fragment
 * mapper. The two mappers and OwnerLocationByDeviceSettingsProvider are the types that other
 * factories shown here construct. The constructor and create() only keep the providers. get()
 * resolves them and hands the results to newInstance(), which calls the use case's constructor.
 */
package de.bravivan.legaldocument.domain.usecases;

import dagger.internal.Factory;

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase;
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase;
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase;
import de.bravivan.legaldocument.domain.OwnerLocationByDeviceSettingsProvider;
import de.bravivan.legaldocument.domain.mapper.DeviceSettingsLocationToLegalDocumentMapper;
import de.bravivan.legaldocument.domain.mapper.OwnerLocationToLegalDocumentMapper;
import de.bravivan.legaldocument.domain.mapper.UriFragmentMapper;

import dagger.internal.Provider;

public final class GetLegalDocumentUseCaseImpl_Factory implements Factory<GetLegalDocumentUseCaseImpl> {
  /**
   * Each dependency is held as a provider, so it is looked up at every get() rather than at
   * construction. The binding behind each provider decides whether that yields a new or a shared
   * object.
   */
  private final Provider<OwnerLocationToLegalDocumentMapper> ownerLocationToLegalDocumentMapperProvider;

  private final Provider<DeviceSettingsLocationToLegalDocumentMapper> settingsLocationToLegalDocumentMapperProvider;

  private final Provider<GetOwnerLocationUseCase> getOwnerLocationProvider;

  private final Provider<GetTemporaryOwnerLocationUseCase> getTemporaryOwnerLocationProvider;

  private final Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider;

  /**
   * This field's name ends in "Provider" like the class it supplies, but the field is a Dagger
   * Provider. Calling get() on it yields the OwnerLocationByDeviceSettingsProvider instance
   * itself.
   */
  private final Provider<OwnerLocationByDeviceSettingsProvider> ownerLocationByDeviceSettingsProvider;

  private final Provider<UriFragmentMapper> uriFragmentMapperProvider;

  /**
   * Providers are stored without null checks, so a null one surfaces as a NullPointerException
   * only when get() runs.
   */
  public GetLegalDocumentUseCaseImpl_Factory(
      Provider<OwnerLocationToLegalDocumentMapper> ownerLocationToLegalDocumentMapperProvider,
      Provider<DeviceSettingsLocationToLegalDocumentMapper> settingsLocationToLegalDocumentMapperProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider,
      Provider<GetTemporaryOwnerLocationUseCase> getTemporaryOwnerLocationProvider,
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      Provider<OwnerLocationByDeviceSettingsProvider> ownerLocationByDeviceSettingsProvider,
      Provider<UriFragmentMapper> uriFragmentMapperProvider) {
    this.ownerLocationToLegalDocumentMapperProvider = ownerLocationToLegalDocumentMapperProvider;
    this.settingsLocationToLegalDocumentMapperProvider = settingsLocationToLegalDocumentMapperProvider;
    this.getOwnerLocationProvider = getOwnerLocationProvider;
    this.getTemporaryOwnerLocationProvider = getTemporaryOwnerLocationProvider;
    this.isUserAuthenticatedProvider = isUserAuthenticatedProvider;
    this.ownerLocationByDeviceSettingsProvider = ownerLocationByDeviceSettingsProvider;
    this.uriFragmentMapperProvider = uriFragmentMapperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order. If one
   * throws, the remaining ones are skipped and no use case is built. Each successful call
   * constructs a new use case.
   */
  @Override
  public GetLegalDocumentUseCaseImpl get() {
    return newInstance(ownerLocationToLegalDocumentMapperProvider.get(), settingsLocationToLegalDocumentMapperProvider.get(), getOwnerLocationProvider.get(), getTemporaryOwnerLocationProvider.get(), isUserAuthenticatedProvider.get(), ownerLocationByDeviceSettingsProvider.get(), uriFragmentMapperProvider.get());
  }

  /**
   * Each call builds a separate factory around the given providers.
   */
  public static GetLegalDocumentUseCaseImpl_Factory create(
      Provider<OwnerLocationToLegalDocumentMapper> ownerLocationToLegalDocumentMapperProvider,
      Provider<DeviceSettingsLocationToLegalDocumentMapper> settingsLocationToLegalDocumentMapperProvider,
      Provider<GetOwnerLocationUseCase> getOwnerLocationProvider,
      Provider<GetTemporaryOwnerLocationUseCase> getTemporaryOwnerLocationProvider,
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      Provider<OwnerLocationByDeviceSettingsProvider> ownerLocationByDeviceSettingsProvider,
      Provider<UriFragmentMapper> uriFragmentMapperProvider) {
    return new GetLegalDocumentUseCaseImpl_Factory(ownerLocationToLegalDocumentMapperProvider, settingsLocationToLegalDocumentMapperProvider, getOwnerLocationProvider, getTemporaryOwnerLocationProvider, isUserAuthenticatedProvider, ownerLocationByDeviceSettingsProvider, uriFragmentMapperProvider);
  }

  /**
   * Parameters are passed to the use case constructor by position, so their order here must stay
   * in step with that constructor's signature.
   */
  public static GetLegalDocumentUseCaseImpl newInstance(
      OwnerLocationToLegalDocumentMapper ownerLocationToLegalDocumentMapper,
      DeviceSettingsLocationToLegalDocumentMapper settingsLocationToLegalDocumentMapper,
      GetOwnerLocationUseCase getOwnerLocation,
      GetTemporaryOwnerLocationUseCase getTemporaryOwnerLocation,
      IsUserAuthenticatedUseCase isUserAuthenticated,
      OwnerLocationByDeviceSettingsProvider ownerLocationByDeviceSettingsProvider,
      UriFragmentMapper uriFragmentMapper) {
    return new GetLegalDocumentUseCaseImpl(ownerLocationToLegalDocumentMapper, settingsLocationToLegalDocumentMapper, getOwnerLocation, getTemporaryOwnerLocation, isUserAuthenticated, ownerLocationByDeviceSettingsProvider, uriFragmentMapper);
  }
}
