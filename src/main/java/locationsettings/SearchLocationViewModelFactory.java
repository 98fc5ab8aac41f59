/*
 * Builds LocationSettingsViewModelImpl instances that need one value known only at call time, a
 * SavedStateHandle, alongside fourteen injected dependencies. The constructor and create only
 * store fourteen providers; nothing is resolved until withLifecycle runs. withLifecycle then reads
 * every provider once and puts the caller's SavedStateHandle in the eleventh position. It passes
 * all fifteen values to newInstance, which calls the view model constructor in the same order.
 * Unlike the other factories here, this class does not implement dagger.internal.Factory and has
 * no get method, because a view model cannot be built without the handle.
 */
package locationsettings;

import dagger.internal.Provider;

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

public final class SearchLocationViewModelFactory {
  /**
   * The fields hold providers, not values, so each withLifecycle call receives whatever instances
   * the graph supplies at that moment.
   */
  private final Provider<ValidateValdeToUseCase> validateValdeToUseCase;

  private final Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCase;

  /**
   * Provides the LocationSettingsMapper passed as newInstance's third argument, named
   * searchOptions there.
   */
  private final Provider<LocationSettingsMapper> searchOptionsProvider;

  /**
   * Provides the DistanceDisplayHelper passed as the fourth argument.
   */
  private final Provider<DistanceDisplayHelper> permissionProvider;

  private final Provider<GetAddressFromPositionUseCase> addressFromPositionUseCase;

  private final Provider<GetAddressFromPostalAndCountryCodeUseCase> addressFromPostalCodeUseCase;

  private final Provider<Translator> translatorProvider;

  private final Provider<GetCurrentLocationUseCase> currentLocationUseCase;

  private final Provider<GetValdeToCountriesUseCase> valdeToCountriesUseCase;

  /**
   * Provides the BoundsCalculator passed tenth, immediately before the SavedStateHandle.
   */
  private final Provider<BoundsCalculator> locationProvider;

  /**
   * Provides the value passed twelfth, right after the SavedStateHandle; the remaining providers
   * follow in declaration order.
   */
  private final Provider<ObserveSearchOptionsUseCase> observeSearchOptionsUseCase;

  private final Provider<GetDistanceRangesUseCase> distanceRangesUseCase;

  private final Provider<LoadValdeToPermissionUseCase> loadValdeToPermissionUseCase;

  /**
   * Provides the TrackEventUseCase passed last, after loadValdeToPermissionUseCase.
   */
  private final Provider<TrackEventUseCase> trackEventUseCase;

  /**
   * This parameter order is the one create uses. newInstance differs only by the SavedStateHandle
   * inserted after boundsCalculator.
   */
  public SearchLocationViewModelFactory(
      Provider<ValidateValdeToUseCase> validateValdeToUseCase,
      Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCase,
      Provider<LocationSettingsMapper> searchOptionsProvider,
      Provider<DistanceDisplayHelper> permissionProvider,
      Provider<GetAddressFromPositionUseCase> addressFromPositionUseCase,
      Provider<GetAddressFromPostalAndCountryCodeUseCase> addressFromPostalCodeUseCase,
      Provider<Translator> translatorProvider,
      Provider<GetCurrentLocationUseCase> currentLocationUseCase,
      Provider<GetValdeToCountriesUseCase> valdeToCountriesUseCase,
      Provider<BoundsCalculator> locationProvider,
      Provider<ObserveSearchOptionsUseCase> observeSearchOptionsUseCase,
      Provider<GetDistanceRangesUseCase> distanceRangesUseCase,
      Provider<LoadValdeToPermissionUseCase> loadValdeToPermissionUseCase,
      Provider<TrackEventUseCase> trackEventUseCase) {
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

  /**
   * Static entry point that forwards all fourteen providers unchanged, in the same order, to the
   * constructor.
   */
  public static SearchLocationViewModelFactory create(
      Provider<ValidateValdeToUseCase> validateValdeToUseCase,
      Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCase,
      Provider<LocationSettingsMapper> searchOptionsProvider,
      Provider<DistanceDisplayHelper> permissionProvider,
      Provider<GetAddressFromPositionUseCase> addressFromPositionUseCase,
      Provider<GetAddressFromPostalAndCountryCodeUseCase> addressFromPostalCodeUseCase,
      Provider<Translator> translatorProvider,
      Provider<GetCurrentLocationUseCase> currentLocationUseCase,
      Provider<GetValdeToCountriesUseCase> valdeToCountriesUseCase,
      Provider<BoundsCalculator> locationProvider,
      Provider<ObserveSearchOptionsUseCase> observeSearchOptionsUseCase,
      Provider<GetDistanceRangesUseCase> distanceRangesUseCase,
      Provider<LoadValdeToPermissionUseCase> loadValdeToPermissionUseCase,
      Provider<TrackEventUseCase> trackEventUseCase) {
    return new SearchLocationViewModelFactory(validateValdeToUseCase, refreshSearchOptionsUseCase, searchOptionsProvider, permissionProvider, addressFromPositionUseCase, addressFromPostalCodeUseCase, translatorProvider, currentLocationUseCase, valdeToCountriesUseCase, locationProvider, observeSearchOptionsUseCase, distanceRangesUseCase, loadValdeToPermissionUseCase, trackEventUseCase);
  }

  /**
   * Takes resolved values rather than providers, so it can build a view model without a factory
   * instance. Its fifteen positional parameters are forwarded in exactly this order to the
   * LocationSettingsViewModelImpl constructor, so any change to that constructor's order must be
   * mirrored here and in withLifecycle.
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
    return new LocationSettingsViewModelImpl(validateValdeToUseCase, refreshSearchOptionsUseCase, searchOptions, distanceDisplayHelper, addressFromPositionUseCase, addressFromPostalCodeUseCase, translator, currentLocationUseCase, valdeToCountriesUseCase, boundsCalculator, savedStateHandle, observeSearchOptionsUseCase, distanceRangesUseCase, loadValdeToPermissionUseCase, trackEventUseCase);
  }

  /**
   * Every call resolves all fourteen providers and returns a new view model. For example, two
   * calls with the same handle give two distinct view models that share only what the providers
   * themselves reuse.
   */
  public LocationSettingsViewModelImpl withLifecycle(SavedStateHandle savedStateHandle) {
    // The handle is placed between locationProvider.get() and observeSearchOptionsUseCase.get(),
    // matching its eleventh slot in newInstance.
    return newInstance(validateValdeToUseCase.get(), refreshSearchOptionsUseCase.get(), searchOptionsProvider.get(), permissionProvider.get(), addressFromPositionUseCase.get(), addressFromPostalCodeUseCase.get(), translatorProvider.get(), currentLocationUseCase.get(), valdeToCountriesUseCase.get(), locationProvider.get(), savedStateHandle, observeSearchOptionsUseCase.get(), distanceRangesUseCase.get(), loadValdeToPermissionUseCase.get(), trackEventUseCase.get());
  }
}
