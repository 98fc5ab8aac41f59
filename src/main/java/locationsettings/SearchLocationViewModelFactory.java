package locationsettings;

import Ya.j_2;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.contract.searchsettings.domain.RefreshSearchOptionsUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.searchsettings.core.domain.ObserveSearchOptionsUseCase;
import de.bravivan.searchsettings.location.domain.GetAddressFromPositionUseCase;
import de.bravivan.searchsettings.location.domain.GetAddressFromPostalAndCountryCodeUseCase;
import de.bravivan.searchsettings.location.domain.GetCurrentLocationUseCase;
import de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCase;
import de.bravivan.searchsettings.location.domain.GetValdeToCountriesUseCase;
import de.bravivan.searchsettings.location.domain.ValidateValdeToUseCase;
import de.bravivan.searchsettings.location.domain.usecase.LoadValdeToPermissionUseCase;
import de.bravivan.searchsettings.location.view.LocationSettingsViewModelImpl;

import distance.DistanceDisplayHelper;
import mapbounds.BoundsCalculator;
import searchsettings.location.LocationSettingsMapper;

/**
 * Fourteen dependencies come from providers, while savedStateHandle is supplied by the caller at
 * creation time. For that reason this class exposes withLifecycle instead of implementing the
 * get()-style interface the other factories use.
 */
public final class SearchLocationViewModelFactory {
  private final j_2<ValidateValdeToUseCase> validateValdeToUseCase;

  private final j_2<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCase;

  /**
   * Field names here do not follow their types. searchOptionsProvider holds the
   * LocationSettingsMapper, permissionProvider holds the DistanceDisplayHelper, and
   * locationProvider holds the BoundsCalculator.
   */
  private final j_2<LocationSettingsMapper> searchOptionsProvider;

  private final j_2<DistanceDisplayHelper> permissionProvider;

  private final j_2<GetAddressFromPositionUseCase> addressFromPositionUseCase;

  private final j_2<GetAddressFromPostalAndCountryCodeUseCase> addressFromPostalCodeUseCase;

  private final j_2<Translator> translatorProvider;

  private final j_2<GetCurrentLocationUseCase> currentLocationUseCase;

  private final j_2<GetValdeToCountriesUseCase> valdeToCountriesUseCase;

  private final j_2<BoundsCalculator> locationProvider;

  private final j_2<ObserveSearchOptionsUseCase> observeSearchOptionsUseCase;

  private final j_2<GetDistanceRangesUseCase> distanceRangesUseCase;

  private final j_2<LoadValdeToPermissionUseCase> loadValdeToPermissionUseCase;

  private final j_2<TrackEventUseCase> trackEventUseCase;

  public SearchLocationViewModelFactory(
      j_2<ValidateValdeToUseCase> validateValdeToUseCase,
      j_2<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCase,
      j_2<LocationSettingsMapper> searchOptionsProvider,
      j_2<DistanceDisplayHelper> permissionProvider,
      j_2<GetAddressFromPositionUseCase> addressFromPositionUseCase,
      j_2<GetAddressFromPostalAndCountryCodeUseCase> addressFromPostalCodeUseCase,
      j_2<Translator> translatorProvider,
      j_2<GetCurrentLocationUseCase> currentLocationUseCase,
      j_2<GetValdeToCountriesUseCase> valdeToCountriesUseCase,
      j_2<BoundsCalculator> locationProvider,
      j_2<ObserveSearchOptionsUseCase> observeSearchOptionsUseCase,
      j_2<GetDistanceRangesUseCase> distanceRangesUseCase,
      j_2<LoadValdeToPermissionUseCase> loadValdeToPermissionUseCase,
      j_2<TrackEventUseCase> trackEventUseCase) {
    this.validateValdeToUseCase = validateValdeToUseCase;
    this.refreshSearchOptionsUseCase = refreshSearchOptionsUseCase;
    this.searchOptionsProvider = searchOptionsProvider;
    this.permissionProvider = permissionProvider;
    this.addressFromPositionUseCase = addressFromPositionUseCase;
    this.addressFromPostalCodeUseCase = addressFromPostalCodeUseCase;
    this.translatorProvider = translatorProvider;
    this.currentLocationUseCase = currentLocationUseCase;
    this.valdeToCountriesUseCase = valdeToCountriesUseCase;
    this.locationProvider = locationProvider;
    this.observeSearchOptionsUseCase = observeSearchOptionsUseCase;
    this.distanceRangesUseCase = distanceRangesUseCase;
    this.loadValdeToPermissionUseCase = loadValdeToPermissionUseCase;
    this.trackEventUseCase = trackEventUseCase;
  }

  public static SearchLocationViewModelFactory create(
      j_2<ValidateValdeToUseCase> validateValdeToUseCase,
      j_2<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCase,
      j_2<LocationSettingsMapper> searchOptionsProvider,
      j_2<DistanceDisplayHelper> permissionProvider,
      j_2<GetAddressFromPositionUseCase> addressFromPositionUseCase,
      j_2<GetAddressFromPostalAndCountryCodeUseCase> addressFromPostalCodeUseCase,
      j_2<Translator> translatorProvider,
      j_2<GetCurrentLocationUseCase> currentLocationUseCase,
      j_2<GetValdeToCountriesUseCase> valdeToCountriesUseCase,
      j_2<BoundsCalculator> locationProvider,
      j_2<ObserveSearchOptionsUseCase> observeSearchOptionsUseCase,
      j_2<GetDistanceRangesUseCase> distanceRangesUseCase,
      j_2<LoadValdeToPermissionUseCase> loadValdeToPermissionUseCase,
      j_2<TrackEventUseCase> trackEventUseCase) {
    return new SearchLocationViewModelFactory(validateValdeToUseCase, refreshSearchOptionsUseCase, searchOptionsProvider, permissionProvider, addressFromPositionUseCase, addressFromPostalCodeUseCase, translatorProvider, currentLocationUseCase, valdeToCountriesUseCase, locationProvider, observeSearchOptionsUseCase, distanceRangesUseCase, loadValdeToPermissionUseCase, trackEventUseCase);
  }

  /**
   * The savedStateHandle sits between boundsCalculator and observeSearchOptionsUseCase, matching
   * the LocationSettingsViewModelImpl constructor order. Keep both lists in step when a dependency
   * is added or removed.
   */
  public static LocationSettingsViewModelImpl newInstance(
      ValidateValdeToUseCase validateValdeToUseCase,
      RefreshSearchOptionsUseCase refreshSearchOptionsUseCase,
      LocationSettingsMapper searchOptions, DistanceDisplayHelper distanceDisplayHelper,
      GetAddressFromPositionUseCase addressFromPositionUseCase,
      GetAddressFromPostalAndCountryCodeUseCase addressFromPostalCodeUseCase,
      Translator translator, GetCurrentLocationUseCase currentLocationUseCase,
      GetValdeToCountriesUseCase valdeToCountriesUseCase,
      BoundsCalculator boundsCalculator, SavedStateHandle savedStateHandle,
      ObserveSearchOptionsUseCase observeSearchOptionsUseCase,
      GetDistanceRangesUseCase distanceRangesUseCase,
      LoadValdeToPermissionUseCase loadValdeToPermissionUseCase,
      TrackEventUseCase trackEventUseCase) {
    // The view model constructor receives fifteen arguments: the fourteen provided dependencies
    // plus the handle.
    return new LocationSettingsViewModelImpl(validateValdeToUseCase, refreshSearchOptionsUseCase, searchOptions, distanceDisplayHelper, addressFromPositionUseCase, addressFromPostalCodeUseCase, translator, currentLocationUseCase, valdeToCountriesUseCase, boundsCalculator, savedStateHandle, observeSearchOptionsUseCase, distanceRangesUseCase, loadValdeToPermissionUseCase, trackEventUseCase);
  }

  /**
   * Call this once per view model with the handle for that owner. Every provider is queried again,
   * and the handle is forwarded unchanged into the view model.
   */
  public LocationSettingsViewModelImpl withLifecycle(SavedStateHandle savedStateHandle) {
    return newInstance(validateValdeToUseCase.get(), refreshSearchOptionsUseCase.get(), searchOptionsProvider.get(), permissionProvider.get(), addressFromPositionUseCase.get(), addressFromPostalCodeUseCase.get(), translatorProvider.get(), currentLocationUseCase.get(), valdeToCountriesUseCase.get(), locationProvider.get(), savedStateHandle, observeSearchOptionsUseCase.get(), distanceRangesUseCase.get(), loadValdeToPermissionUseCase.get(), trackEventUseCase.get());
  }
}
