/*
 * Builds RegistrationCountryViewModelImpl instances from fifteen injected Providers plus a
 * SavedStateHandle supplied at call time. The state handle is not injected: callers must pass it
 * to get(SavedStateHandle). get() resolves each provider once and forwards everything to
 * newInstance, which calls the constructor. The class implements no factory interface and has no
 * no-argument get(), so it can only be used where the caller already holds a SavedStateHandle.
 * Fields are listed alphabetically, but the constructor, create, newInstance and get share a
 * separate positional order that must match the view model's constructor.
 */
package registration.country.view;

import app.mapping.Mapper;
import app.registration.country.RegistrationCountryMapper;
import app.screen.LocaleProvider;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider;
import de.bravivan.authentication.registration.country.domain.GetCountriesRegistrationCountryUseCase;
import de.bravivan.authentication.registration.country.domain.GetPreSelectedCountryRegistrationCountryUseCase;
import de.bravivan.authentication.registration.country.domain.GetSelectedCountryRegistrationCountryUseCase;
import de.bravivan.authentication.registration.country.domain.IsCountryValidRegistrationCountryUseCase;
import de.bravivan.authentication.registration.country.domain.IsValidForSelectionRegistrationCountryUseCase;
import de.bravivan.authentication.registration.country.domain.SelectCountryRegistrationCountryUseCase;
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry;
import de.bravivan.contract.auth.domain.model.SignUpData;
import de.bravivan.contract.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCase;
import de.bravivan.contract.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase;
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase;

public final class RegistrationCountryPresenterFactory {
    /**
     * Every field is a Provider, so use cases are obtained only when get runs. Whether repeated
     * calls return the same object is decided by the provider's binding, not by this class.
     */
    private final Provider<ClearTemporaryOwnerLocationUseCase> clearTemporaryOwnerLocation;
    private final Provider<GetCountriesRegistrationCountryUseCase> getCountries;
    private final Provider<GetPreSelectedCountryRegistrationCountryUseCase> getPreSelectedCountry;
    private final Provider<GetSelectedCountryRegistrationCountryUseCase> getSelectedCountry;
    /**
     * Provider of a generic Mapper from SignUpCountry to SignUpData. It is the last constructor
     * argument and the last value passed to newInstance, where it is named mapper.
     */
    private final Provider<Mapper<SignUpCountry, SignUpData>> countryUiMapper;
    private final Provider<IsCountryValidRegistrationCountryUseCase> isCountryValid;
    private final Provider<IsDiversityRegistrationForCountryEnabledUseCase> isDiversityRegistrationForCountryEnabled;
    private final Provider<IsGenderInfoForPersonDataEnabledUseCase> isGenderInfoForPersonDataEnabled;
    private final Provider<IsValidForSelectionRegistrationCountryUseCase> isValidForSelection;
    private final Provider<LocaleProvider> localeProvider;
    /**
     * RegistrationCountryMapper and the generic Mapper above are separate dependencies with
     * different declared types, and each has its own argument slot.
     */
    private final Provider<RegistrationCountryMapper> registrationCountryMapper;
    private final Provider<SelectCountryRegistrationCountryUseCase> selectCountry;
    private final Provider<SignUpCountryStringProvider> signUpCountryStringProvider;
    private final Provider<StoreTemporaryOwnerLocationUseCase> storeTemporaryOwnerLocation;
    /**
     * Provider of TrackEventUseCase, the same use-case type LoginPresenterFactory supplies to its
     * handler; here it is passed eleventh.
     */
    private final Provider<TrackEventUseCase> trackEvent;

    /**
     * Constructor parameter order differs from field order: storeTemporaryOwnerLocationProvider
     * comes first and countryUiMapperProvider last, matching the order later used in get. The
     * constructor only stores references and resolves nothing.
     */
    public RegistrationCountryPresenterFactory(Provider<StoreTemporaryOwnerLocationUseCase> storeTemporaryOwnerLocationProvider, Provider<GetCountriesRegistrationCountryUseCase> getCountriesProvider, Provider<GetSelectedCountryRegistrationCountryUseCase> getSelectedCountryProvider, Provider<SelectCountryRegistrationCountryUseCase> selectCountryProvider, Provider<ClearTemporaryOwnerLocationUseCase> clearTemporaryOwnerLocationProvider, Provider<IsValidForSelectionRegistrationCountryUseCase> isValidForSelectionProvider, Provider<GetPreSelectedCountryRegistrationCountryUseCase> getPreSelectedCountryProvider, Provider<IsCountryValidRegistrationCountryUseCase> isCountryValidProvider, Provider<IsGenderInfoForPersonDataEnabledUseCase> isGenderInfoForPersonDataEnabledProvider, Provider<IsDiversityRegistrationForCountryEnabledUseCase> isDiversityRegistrationForCountryEnabledProvider, Provider<TrackEventUseCase> trackEventProvider, Provider<SignUpCountryStringProvider> signUpCountryStringProviderProvider, Provider<RegistrationCountryMapper> registrationCountryMapperProvider, Provider<LocaleProvider> localeProviderProvider, Provider<Mapper<SignUpCountry, SignUpData>> countryUiMapperProvider) {
        this.storeTemporaryOwnerLocation = storeTemporaryOwnerLocationProvider;
        this.getCountries = getCountriesProvider;
        this.getSelectedCountry = getSelectedCountryProvider;
        this.selectCountry = selectCountryProvider;
        this.clearTemporaryOwnerLocation = clearTemporaryOwnerLocationProvider;
        this.isValidForSelection = isValidForSelectionProvider;
        this.getPreSelectedCountry = getPreSelectedCountryProvider;
        this.isCountryValid = isCountryValidProvider;
        this.isGenderInfoForPersonDataEnabled = isGenderInfoForPersonDataEnabledProvider;
        this.isDiversityRegistrationForCountryEnabled = isDiversityRegistrationForCountryEnabledProvider;
        this.trackEvent = trackEventProvider;
        this.signUpCountryStringProvider = signUpCountryStringProviderProvider;
        this.registrationCountryMapper = registrationCountryMapperProvider;
        this.localeProvider = localeProviderProvider;
        this.countryUiMapper = countryUiMapperProvider;
    }

    /**
     * Static creation hook with the same fifteen parameters in the same order. It allocates a new
     * factory on each call and does no checking or caching.
     */
    public static RegistrationCountryPresenterFactory create(Provider<StoreTemporaryOwnerLocationUseCase> storeTemporaryOwnerLocationProvider, Provider<GetCountriesRegistrationCountryUseCase> getCountriesProvider, Provider<GetSelectedCountryRegistrationCountryUseCase> getSelectedCountryProvider, Provider<SelectCountryRegistrationCountryUseCase> selectCountryProvider, Provider<ClearTemporaryOwnerLocationUseCase> clearTemporaryOwnerLocationProvider, Provider<IsValidForSelectionRegistrationCountryUseCase> isValidForSelectionProvider, Provider<GetPreSelectedCountryRegistrationCountryUseCase> getPreSelectedCountryProvider, Provider<IsCountryValidRegistrationCountryUseCase> isCountryValidProvider, Provider<IsGenderInfoForPersonDataEnabledUseCase> isGenderInfoForPersonDataEnabledProvider, Provider<IsDiversityRegistrationForCountryEnabledUseCase> isDiversityRegistrationForCountryEnabledProvider, Provider<TrackEventUseCase> trackEventProvider, Provider<SignUpCountryStringProvider> signUpCountryStringProviderProvider, Provider<RegistrationCountryMapper> registrationCountryMapperProvider, Provider<LocaleProvider> localeProviderProvider, Provider<Mapper<SignUpCountry, SignUpData>> countryUiMapperProvider) {
        return new RegistrationCountryPresenterFactory(storeTemporaryOwnerLocationProvider, getCountriesProvider, getSelectedCountryProvider, selectCountryProvider, clearTemporaryOwnerLocationProvider, isValidForSelectionProvider, getPreSelectedCountryProvider, isCountryValidProvider, isGenderInfoForPersonDataEnabledProvider, isDiversityRegistrationForCountryEnabledProvider, trackEventProvider, signUpCountryStringProviderProvider, registrationCountryMapperProvider, localeProviderProvider, countryUiMapperProvider);
    }

    /**
     * Builds the view model directly from resolved objects, with the SavedStateHandle first and
     * the Mapper last. The arguments mirror the RegistrationCountryViewModelImpl constructor one
     * to one, so code that already holds the use cases can bypass the providers.
     */
    public static RegistrationCountryViewModelImpl newInstance(SavedStateHandle state, StoreTemporaryOwnerLocationUseCase storeTemporaryOwnerLocationUseCase, GetCountriesRegistrationCountryUseCase getCountriesRegistrationCountryUseCase, GetSelectedCountryRegistrationCountryUseCase getSelectedCountryRegistrationCountryUseCase, SelectCountryRegistrationCountryUseCase selectCountryRegistrationCountryUseCase, ClearTemporaryOwnerLocationUseCase clearTemporaryOwnerLocationUseCase, IsValidForSelectionRegistrationCountryUseCase isValidForSelectionRegistrationCountryUseCase, GetPreSelectedCountryRegistrationCountryUseCase getPreSelectedCountryRegistrationCountryUseCase, IsCountryValidRegistrationCountryUseCase isCountryValidRegistrationCountryUseCase, IsGenderInfoForPersonDataEnabledUseCase isGenderInfoForPersonDataEnabledUseCase, IsDiversityRegistrationForCountryEnabledUseCase isDiversityRegistrationForCountryEnabledUseCase, TrackEventUseCase trackEventUseCase, SignUpCountryStringProvider signUpCountryStringProvider, RegistrationCountryMapper registrationCountryMapper, LocaleProvider localeProvider, Mapper<SignUpCountry, SignUpData> mapper) {
        return new RegistrationCountryViewModelImpl(state, storeTemporaryOwnerLocationUseCase, getCountriesRegistrationCountryUseCase, getSelectedCountryRegistrationCountryUseCase, selectCountryRegistrationCountryUseCase, clearTemporaryOwnerLocationUseCase, isValidForSelectionRegistrationCountryUseCase, getPreSelectedCountryRegistrationCountryUseCase, isCountryValidRegistrationCountryUseCase, isGenderInfoForPersonDataEnabledUseCase, isDiversityRegistrationForCountryEnabledUseCase, trackEventUseCase, signUpCountryStringProvider, registrationCountryMapper, localeProvider, mapper);
    }

    /**
     * Takes the caller's SavedStateHandle and, on every call, resolves all fifteen providers left
     * to right before constructing a new view model. Two calls with the same handle therefore give
     * two distinct view models. An exception from any provider stops the call before the
     * constructor runs. The handle, even null, is passed on unchecked.
     */
    public RegistrationCountryViewModelImpl get(SavedStateHandle state) {
        // Provider results follow constructor order, not the alphabetical field order. For
        // example, among the providers isGenderInfoForPersonDataEnabled is ninth and trackEvent is
        // eleventh.
        return newInstance(state, this.storeTemporaryOwnerLocation.get(), this.getCountries.get(), this.getSelectedCountry.get(), this.selectCountry.get(), this.clearTemporaryOwnerLocation.get(), this.isValidForSelection.get(), this.getPreSelectedCountry.get(), this.isCountryValid.get(), this.isGenderInfoForPersonDataEnabled.get(), this.isDiversityRegistrationForCountryEnabled.get(), this.trackEvent.get(), this.signUpCountryStringProvider.get(), this.registrationCountryMapper.get(), this.localeProvider.get(), this.countryUiMapper.get());
    }
}
