package de.bravivan.legaldocument.domain.usecases;

import B7.e_2;

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase;
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase;
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase;
import de.bravivan.legaldocument.domain.OwnerLocationByDeviceSettingsProvider;
import de.bravivan.legaldocument.domain.mapper.DeviceSettingsLocationToLegalDocumentMapper;
import de.bravivan.legaldocument.domain.mapper.OwnerLocationToLegalDocumentMapper;
import de.bravivan.legaldocument.domain.mapper.UriFragmentMapper;

import vt.a_2;

/**
 * Factory for the legal document use case. It wires both a stored owner-location source and a
 * temporary one, an authentication check, and a device-settings fallback provider, each with its
 * matching mapper.
 */
public final class GetLegalDocumentUseCaseImpl_Factory implements e_2<GetLegalDocumentUseCaseImpl> {
  private final a_2<OwnerLocationToLegalDocumentMapper> ownerLocationToLegalDocumentMapperProvider;

  private final a_2<DeviceSettingsLocationToLegalDocumentMapper> settingsLocationToLegalDocumentMapperProvider;

  private final a_2<GetOwnerLocationUseCase> getOwnerLocationProvider;

  private final a_2<GetTemporaryOwnerLocationUseCase> getTemporaryOwnerLocationProvider;

  private final a_2<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider;

  private final a_2<OwnerLocationByDeviceSettingsProvider> ownerLocationByDeviceSettingsProvider;

  private final a_2<UriFragmentMapper> uriFragmentMapperProvider;

  public GetLegalDocumentUseCaseImpl_Factory(
      a_2<OwnerLocationToLegalDocumentMapper> ownerLocationToLegalDocumentMapperProvider,
      a_2<DeviceSettingsLocationToLegalDocumentMapper> settingsLocationToLegalDocumentMapperProvider,
      a_2<GetOwnerLocationUseCase> getOwnerLocationProvider,
      a_2<GetTemporaryOwnerLocationUseCase> getTemporaryOwnerLocationProvider,
      a_2<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      a_2<OwnerLocationByDeviceSettingsProvider> ownerLocationByDeviceSettingsProvider,
      a_2<UriFragmentMapper> uriFragmentMapperProvider) {
    this.ownerLocationToLegalDocumentMapperProvider = ownerLocationToLegalDocumentMapperProvider;
    this.settingsLocationToLegalDocumentMapperProvider = settingsLocationToLegalDocumentMapperProvider;
    this.getOwnerLocationProvider = getOwnerLocationProvider;
    this.getTemporaryOwnerLocationProvider = getTemporaryOwnerLocationProvider;
    this.isUserAuthenticatedProvider = isUserAuthenticatedProvider;
    this.ownerLocationByDeviceSettingsProvider = ownerLocationByDeviceSettingsProvider;
    this.uriFragmentMapperProvider = uriFragmentMapperProvider;
  }

  @Override
  public GetLegalDocumentUseCaseImpl get() {
    // All seven dependencies are resolved on each get, so every call yields a new use case; both
    // location mappers and both location use cases are fetched even if a given call needs only one
    // path.
    return newInstance(ownerLocationToLegalDocumentMapperProvider.get(), settingsLocationToLegalDocumentMapperProvider.get(), getOwnerLocationProvider.get(), getTemporaryOwnerLocationProvider.get(), isUserAuthenticatedProvider.get(), ownerLocationByDeviceSettingsProvider.get(), uriFragmentMapperProvider.get());
  }

  public static GetLegalDocumentUseCaseImpl_Factory create(
      a_2<OwnerLocationToLegalDocumentMapper> ownerLocationToLegalDocumentMapperProvider,
      a_2<DeviceSettingsLocationToLegalDocumentMapper> settingsLocationToLegalDocumentMapperProvider,
      a_2<GetOwnerLocationUseCase> getOwnerLocationProvider,
      a_2<GetTemporaryOwnerLocationUseCase> getTemporaryOwnerLocationProvider,
      a_2<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      a_2<OwnerLocationByDeviceSettingsProvider> ownerLocationByDeviceSettingsProvider,
      a_2<UriFragmentMapper> uriFragmentMapperProvider) {
    // Providers are kept unresolved until get, so graph cycles or missing bindings surface only
    // when get is called.
    return new GetLegalDocumentUseCaseImpl_Factory(ownerLocationToLegalDocumentMapperProvider, settingsLocationToLegalDocumentMapperProvider, getOwnerLocationProvider, getTemporaryOwnerLocationProvider, isUserAuthenticatedProvider, ownerLocationByDeviceSettingsProvider, uriFragmentMapperProvider);
  }

  /**
   * Direct construction; the argument order must match GetLegalDocumentUseCaseImpl's constructor
   * exactly.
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
