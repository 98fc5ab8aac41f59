/*
 * Holds one mutable SearchOption snapshot and answers country, state, region-name and
 * distance-range lookups from it. The snapshot starts empty.
 * reloadAllowedCountriesAndDistancesForValdeTo builds the ValdeTo part from two string-array
 * resources and attaches it to the snapshot. It then asks the API for fresh search options and the
 * remote source for base settings, which are stored in the local settings source. If the API
 * answer has no ValdeTo part, the resource-built one is carried over. getSearchOptions starts that
 * reload on demand whenever the ValdeTo part is missing.
 */
package de.bravivan.messenger.app.searchsettings.model;

import android.content.Context;
import android.content.res.Resources;

import com.caldevik.R;

import de.bravivan.app.core.view.MessengerApp;

import de.bravivan.searchsettings.core.domain.GeoDataFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import local.SettingsFallbackLocalDataSource;
import settings.di.SettingsLocalDataSource;

import remote.SettingsRemoteDataSource;

import text.StringUtils;

import de.bravivan.contract.translation.domain.Translator;

import api.ApiCallsFactory;

public class SearchOptionsRepository {
    /**
     * Value that getMinimumCheckedRegions returns for every country id.
     */
    private static final int DEFAULT_MINIMUM_SIZE = 1;

    protected final ApiCallsFactory apiCallsFactory;
    protected final MessengerApp messengerApp;
    protected Translator translator;

    private final GeoDataFormatter geoDataFormatter;
    private final SettingsFallbackLocalDataSource settingsFallbackLocalDataSource;
    private final SettingsLocalDataSource settingsLocalDataSource;
    private final SettingsRemoteDataSource settingsRemoteDataSource;
    /**
     * Current snapshot, created empty here so the lookups can call its getters before any load has
     * finished. A successful API load or setFallbackData replaces it as a whole, and
     * reloadAllowedCountriesAndDistancesForValdeTo changes it in place.
     */
    private SearchOption searchOptions;

    public SearchOptionsRepository(
            ApiCallsFactory apiCallsFactory,
            MessengerApp messengerApp,
            Translator translator,
            GeoDataFormatter geoDataFormatter,
            SettingsFallbackLocalDataSource settingsFallbackLocalDataSource,
            SettingsLocalDataSource settingsLocalDataSource,
            SettingsRemoteDataSource settingsRemoteDataSource) {
        this.apiCallsFactory = apiCallsFactory;
        this.messengerApp = messengerApp;
        this.translator = translator;
        this.geoDataFormatter = geoDataFormatter;
        this.settingsFallbackLocalDataSource = settingsFallbackLocalDataSource;
        this.settingsLocalDataSource = settingsLocalDataSource;
        this.settingsRemoteDataSource = settingsRemoteDataSource;
        searchOptions = new SearchOption();
    }

    /**
     * Prefers the local settings source and uses the fallback source only while the local one
     * returns null.
     */
    private Settings getSettings() {
        return settingsLocalDataSource.getSettings() == null ? settingsFallbackLocalDataSource.getSettings() : settingsLocalDataSource.getSettings();
    }

    private void loadBaseSettings() {
        // Loaded settings go to settingsLocalDataSource.setSettings, so later getSettings calls
        // see them instead of the fallback; the second argument is passed as null.
        settingsRemoteDataSource.loadSettings(settingsLocalDataSource::setSettings, null);
    }

    private void loadSearchOptions(final SearchOptionsLoadingCallback searchOptionsLoadingCallback) {
        final SearchOptionsRepository self = this;
        apiCallsFactory.getApiCalls().loadSearchOptions((statusCode, response, requestError) -> {
            // The snapshot is replaced only when there is no error and a body is present;
            // otherwise the previous snapshot stays as it was.
            if (requestError == null && response != null) {
                SearchOption loadedSearchOptions = response.getSearchOptions();
                // Without this copy, replacing the snapshot would drop the ValdeTo part built from
                // resources whenever the server omits it, and the next getSearchOptions call would
                // reload again.
                if (loadedSearchOptions != null && loadedSearchOptions.getValdeToOptions() == null) {
                    loadedSearchOptions.setValdeToOptions(self.searchOptions.getValdeToOptions());
                }
                self.searchOptions = loadedSearchOptions;
            }

            // Runs after both success and failure, so the callback alone does not tell whether new
            // options arrived.
            if (searchOptionsLoadingCallback != null) {
                searchOptionsLoadingCallback.onSearchOptionsLoaded();
            }
        });
    }

    /**
     * A null array gives an empty list. Each option's country id and state codes are copied into a
     * new CountryWithStatecodes, keeping the array order.
     */
    private List<CountryWithStatecodes> mapCountryOptionsToCountriesWithStatecodes(final CountryOptionWithStateCodes[] countryOptionWithStateCodes) {
        List<CountryWithStatecodes> countrylist = new ArrayList<>();

        if (countryOptionWithStateCodes != null) {
            for (CountryOptionWithStateCodes countryOption : countryOptionWithStateCodes) {
                CountryWithStatecodes country = new CountryWithStatecodes();
                country.setCountryId(countryOption.getCountryId());
                country.setStateCodes(countryOption.getCodesOfStates());

                countrylist.add(country);
            }
        }
        return countrylist;
    }

    /**
     * Starts both loads one after the other without waiting; the callback reports only the
     * search-options load, not the base-settings load.
     */
    private void reload(SearchOptionsLoadingCallback searchOptionsLoadingCallback) {
        loadSearchOptions(searchOptionsLoadingCallback);

        loadBaseSettings();
    }

    /**
     * Compares counts only, not the codes themselves. For example, an option with 3 states and a
     * selection of 3 codes gives true, while 2 codes gives false. The country id is passed to
     * getOption, which matches it against option country codes. A null argument or an unknown
     * country gives false.
     */
    protected boolean areAllStatesSet(CountryWithStatecodes countryWithStateCodes) {
        boolean result = false;

        if (countryWithStateCodes != null) {
            CountryOptionWithStateCodes option = getOption(countryWithStateCodes.getCountryId());
            result = option != null && option.getStates().size() == countryWithStateCodes.getCodesOfStates().size();
        }

        return result;
    }

    /**
     * Takes the first option whose country code equals countryCode. A null list or no match
     * returns an empty CountryWithStatecodes with nothing set.
     */
    public CountryWithStatecodes createCountryWithStatecodes(List<CountryOptionWithStateCodes> options, String countryCode) {
        CountryWithStatecodes countryWithStateCodes = new CountryWithStatecodes();
        if (options != null) {
            for (int i = 0, size = options.size(); i < size; i++) {
                CountryOptionWithStateCodes option = options.get(i);

                if (option.getCountryCode() != null && option.getCountryCode().equals(countryCode)) {
                    countryWithStateCodes.setCountryId(option.getCountryId());
                    countryWithStateCodes.setStateCodes(option.getCodesOfStates());
                    break;
                }
            }
        }
        return countryWithStateCodes;
    }

    /**
     * Returns an empty list while the snapshot has no region options.
     */
    public List<String> getAllStateCodesOfCountryWithId(String countryId) {
        List<String> stateCodes = new ArrayList<>();

        final RegionSearchOptions options = searchOptions.getRegionSearchOptions();
        if (options != null) {
            stateCodes = getAllStateCodesOfCountryWithId(options, countryId);
        }
        return stateCodes;
    }

    /**
     * Keeps the order of the allowed names and takes, for each name, the first settings range with
     * that name; names without a range are skipped. Example: allowed ["b","a"] and settings ranges
     * [a,b,c] give [b,a]. Without a ValdeTo part the result is empty.
     */
    public ArrayList<DistanceRange> getAllowedDistanceRanges() {
        ArrayList<DistanceRange> availableDistanceRanges = new ArrayList<>();

        if (searchOptions.getValdeToOptions() != null) {
            String[] allowedRanges = searchOptions.getValdeToOptions().getAvailableDistanceRanges();

            for (String allowedRange : allowedRanges) {
                for (DistanceRange distanceRange : getSettings().getDistanceRanges()) {
                    String distanceRangeName = distanceRange.getName();

                    if (distanceRangeName.equals(allowedRange)) {
                        availableDistanceRanges.add(distanceRange);
                        break;
                    }
                }
            }
        }
        return availableDistanceRanges;
    }

    /**
     * searchSettings must be non-null; the country array it yields is mapped entry by entry.
     */
    public List<CountryWithStatecodes> getCountriesAsCountryListFromSearchSettings(SearchSettings searchSettings) {
        final CountryOptionWithStateCodes[] countryOptionWithStateCodes = searchSettings.getCountriesWithStateCode();
        return mapCountryOptionsToCountriesWithStatecodes(countryOptionWithStateCodes);
    }

    /**
     * Returns the empty string when the code is unknown or region options are not loaded.
     */
    public String getCountryName(String countryCode) {
        String result = "";
        final CountryOptionWithStateCodes option = getOption(countryCode);
        if (option != null) {
            result = option.getName();
        }
        return result;
    }

    /**
     * Matches on country id, whereas getOption matches on country code. Returns null when nothing
     * matches.
     */
    public CountryOptionWithStateCodes getCountryOptionById(String countryId) {
        CountryOptionWithStateCodes result = null;

        final List<CountryOptionWithStateCodes> options = getCountryOptions();
        for (CountryOptionWithStateCodes option : options) {
            if (option.getCountryId().equals(countryId)) {
                result = option;
                break;
            }
        }
        return result;
    }

    /**
     * Returns a new list, so callers may change it without touching the snapshot; the elements
     * themselves are shared.
     */
    public List<CountryOptionWithStateCodes> getCountryOptions() {
        List<CountryOptionWithStateCodes> countries = new ArrayList<>();
        if (searchOptions.getRegionSearchOptions() != null) {
            List<CountryOptionWithStateCodes> searchOptionCountries =
                searchOptions.getRegionSearchOptions().getCountries();
            if (searchOptionCountries != null) {
                countries.addAll(searchOptionCountries);
            }
        }
        return countries;
    }

    public List<DistanceRange> getDistanceRanges() {
        return getSettings().getDistanceRanges();
    }

    /**
     * Returns null for a null code, for missing region options or country list, and when no
     * country code matches.
     */
    public CountryOptionWithStateCodes getOption(String countryCode) {
        if (countryCode == null || searchOptions.getRegionSearchOptions() == null) {
            return null;
        }

        List<CountryOptionWithStateCodes> countries = searchOptions.getRegionSearchOptions().getCountries();
        if (countries == null) {
            return null;
        }

        for (CountryOptionWithStateCodes option : countries) {
            if (countryCode.equals(option.getCountryCode())) {
                return option;
            }
        }

        return null;
    }

    /**
     * Returns region unchanged when the country is unknown or no state code matches. The loop does
     * not break, so the last matching state's translated name wins.
     */
    public String getRegionName(String countryCode, String region) {
        String regionResult = region;

        CountryOptionWithStateCodes country = getOption(countryCode);

        if (country != null) {
            List<StateOfCountry> countryStates = country.getStates();

            for (StateOfCountry state : countryStates) {
                if (region.equals(state.getStateCode())) {
                    regionResult = state.getTranslatedStateName();
                }
            }
        }

        return regionResult;
    }

    /**
     * When every state of the country is selected, the result is the single translated all-regions
     * text. Otherwise the region names are joined with ", ": codes ["1","2"] named A and B give
     * "A, B". A null argument gives the empty string.
     */
    public String getRegionsDisplayText(CountryWithStatecodes countryWithStateCodes) {
        String regionsText = "";

        if (countryWithStateCodes != null) {
            if (areAllStatesSet(countryWithStateCodes)) {
                regionsText = translator.getTranslation(R.string.tk_country_all_regions);
            } else {
                for (String stateCode : countryWithStateCodes.getCodesOfStates()) {
                    if (!StringUtils.isEmpty(regionsText)) {
                        regionsText += ", ";
                    }
                    regionsText += getRegionName(countryWithStateCodes.getCountryId(), stateCode + "");
                }
            }
        }

        return regionsText;
    }

    /**
     * Returns the empty string for null settings; otherwise the formatter gets the countries as a
     * list and this repository for its lookups.
     */
    public String getRegionsTextWithCountryPrefix(SearchSettings searchSettings) {
        if (searchSettings == null || searchSettings.getCountriesWithStateCode() == null) {
            return "";
        }

        return geoDataFormatter.formatRegionsWithCountryPrefix(Arrays.asList(searchSettings.getCountriesWithStateCode()), this);
    }

    /**
     * The reload sets the resource-built ValdeTo part on this same snapshot before the
     * asynchronous loads start, so the object returned here already has it whenever an application
     * context exists.
     */
    public SearchOption getSearchOptions() {
        if (searchOptions.getValdeToOptions() == null) {
            reloadAllowedCountriesAndDistancesForValdeTo(null);
        }
        return searchOptions;
    }

    /**
     * A country counts only if it is in the ValdeTo country list and also known to the region
     * options. getSearchOptions is used so the ValdeTo part gets built first if it is missing.
     */
    public boolean isCountryAvailableForValdeTo(String countryCode) {
        boolean available = false;

        final SearchOption searchOption = getSearchOptions();
        String[] countries = searchOption.getValdeToOptions().getAvailableCountries();

        for (String countryId : countries) {
            if (countryId.equals(countryCode)) {
                if (getOption(countryId) != null) {
                    available = true;
                    break;
                }
            }
        }
        return available;
    }

    /**
     * countryId is ignored; every country gets the same minimum.
     */
    public int getMinimumCheckedRegions(String countryId) {
        return DEFAULT_MINIMUM_SIZE;
    }

    /**
     * Each country's id is stored as the option's country code. The states carry codes only, with
     * no translated names. A null list gives an empty list.
     */
    public List<CountryOptionWithStateCodes> mapCountriesToCountryOptions(List<CountryWithStatecodes> countries) {
        List<CountryOptionWithStateCodes> countryOptions = new ArrayList<>();

        if (countries != null) {
            for (CountryWithStatecodes country : countries) {
                CountryOptionWithStateCodes countryOption = new CountryOptionWithStateCodes();
                List<StateOfCountry> stateOfCountries = new ArrayList<>();
                countryOption.setCountryCode(country.getCountryId());

                for (String stateCode : country.getCodesOfStates()) {
                    StateOfCountry stateOfCountry = new StateOfCountry();
                    stateOfCountry.setStateCode(stateCode);
                    stateOfCountries.add(stateOfCountry);
                }
                countryOption.setStates(stateOfCountries);
                countryOptions.add(countryOption);
            }
        }
        return countryOptions;
    }

    /**
     * Does nothing, and never calls the callback, when the application context is null.
     */
    public void reloadAllowedCountriesAndDistancesForValdeTo(SearchOptionsLoadingCallback searchOptionsLoadingCallback) {
        Context context = messengerApp.getApplicationContext();

        if (context != null) {
            Resources resources = context.getResources();
            String[] availableCountries = resources.getStringArray(R.array.allowedCountriesForValdeTo);
            String[] availableDistanceRanges = resources.getStringArray(R.array.allowedDistanceRangesForValdeTo);

            ValdeToOption valdeToOption = new ValdeToOption();
            valdeToOption.setCountriesList(Arrays.asList(availableCountries));
            valdeToOption.setDistanceRanges(availableDistanceRanges);

            // This is the field's own object, not a copy, so setting the ValdeTo part changes the
            // current snapshot, and setFallbackData stores that same object again.
            SearchOption fallbackSearchOptions = searchOptions;
            fallbackSearchOptions.setValdeToOptions(valdeToOption);

            setFallbackData(fallbackSearchOptions);
            reload(searchOptionsLoadingCallback);
        }
    }

    public void setFallbackData(SearchOption searchOptions) {
        this.searchOptions = searchOptions;
    }

    /**
     * Matches countryId against country codes and collects the states of every matching entry, so
     * duplicate entries add their codes twice. options must be non-null.
     */
    public List<String> getAllStateCodesOfCountryWithId(RegionSearchOptions options, String countryId) {
        List<String> stateCodes = new ArrayList<>();

        List<CountryOptionWithStateCodes> countries = options.getCountries();

        if (countries != null && countryId != null) {
            for (CountryOptionWithStateCodes country : countries) {
                if (countryId.equals(country.getCountryCode())) {
                    List<StateOfCountry> states = country.getStates();

                    for (StateOfCountry state : states) {
                        stateCodes.add(state.getStateCode());
                    }
                }
            }
        }

        return stateCodes;
    }
}
