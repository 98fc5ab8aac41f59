/*
 * Serializable holder of a user's search criteria. Countries are stored as CountryWithStatecodes,
 * which hold an id and state codes. They are handed out as CountryOptionWithStateCodes whose
 * country code holds that id and whose states carry codes but no names; setSearchCountries
 * converts the other way. Several getters pass a default to DefaultValues for unset fields. Age
 * and body height have no default, so their getters and setters need those ranges to be present.
 */
package de.bravivan.messenger.app.searchsettings.model;

import util.DefaultValues;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchSettings implements Serializable {
    private CountryWithStatecodes[] searchCountries;

    private ValdeTo valdeTo;

    private EducationSetting education;
    private Ethnicity[] ethnicities;
    private Range<Integer> age;
    private Range<Integer> bodyHeight;
    private Income income;
    private Religion[] religions;
    private SearchMode activeSearchMode;
    private Smoker[] smoking;
    private Children children;
    private ChildDesire wishToHaveChildren;
    private Boolean showValdeToSetting;

    /**
     * A null entry gives null. Each state code becomes a StateOfCountry with an explicitly null
     * translated name, so names have to be looked up elsewhere, as
     * SearchOptionsRepository.getRegionName does.
     */
    private CountryOptionWithStateCodes convertSearchSettingsCountryToCountryWithStates(CountryWithStatecodes searchSettingsCountryWithStateCodes) {
        CountryOptionWithStateCodes countryWithStateCodes = null;

        if (searchSettingsCountryWithStateCodes != null) {
            countryWithStateCodes = new CountryOptionWithStateCodes();
            countryWithStateCodes.setCountryCode(searchSettingsCountryWithStateCodes.getCountryId());
            List<String> codesOfStates = searchSettingsCountryWithStateCodes.getCodesOfStates();
            List<StateOfCountry> states = new ArrayList<>();

            for (String code : codesOfStates) {
                StateOfCountry state = new StateOfCountry();
                state.setStateCode(code);
                state.setTranslatedStateName(null);
                states.add(state);
            }
            countryWithStateCodes.setStates(states);
        }
        return countryWithStateCodes;
    }

    public SearchMode getActiveSearchMode() {
        // COUNTRY_AND_REGION is the default passed for an unset mode.
        return DefaultValues.getOrDefault(activeSearchMode, SearchMode.COUNTRY_AND_REGION);
    }

    public ChildDesire getChildDesire() {
        return wishToHaveChildren;
    }

    public Children getChildren() {
        return children;
    }

    /**
     * Produces one entry per stored country in the same order, keeping null entries as null. With
     * no countries it returns an empty array, never null.
     */
    public CountryOptionWithStateCodes[] getCountriesWithStateCode() {
        CountryOptionWithStateCodes[] countryWithStateCodes;
        if (searchCountries != null) {
            int length = searchCountries.length;
            countryWithStateCodes = new CountryOptionWithStateCodes[length];
            for (int i = 0; i < length; i++) {
                CountryWithStatecodes searchSettingsCountry = searchCountries[i];
                countryWithStateCodes[i] = convertSearchSettingsCountryToCountryWithStates(searchSettingsCountry);
            }
        } else {
            countryWithStateCodes = new CountryOptionWithStateCodes[0];
        }

        return countryWithStateCodes;
    }

    /**
     * Matches the argument against each stored country id and converts the first match. Returns
     * null when either side is null or nothing matches.
     */
    public CountryOptionWithStateCodes getCountryWithStateCodeForId(String countryWithStateCodes) {
        if (searchCountries != null && countryWithStateCodes != null) {
            for (CountryWithStatecodes country : searchCountries) {
                if (country.getCountryId().equals(countryWithStateCodes)) {
                    return convertSearchSettingsCountryToCountryWithStates(country);
                }
            }
        }

        return null;
    }

    public ValdeTo getValdeTo() {
        // The default ValdeTo is built on every call and never stored in the field, so changes
        // made to it are not kept unless passed back through setValdeTo.
        return DefaultValues.getOrDefault(valdeTo, new ValdeTo());
    }

    public EducationSetting getEducation() {
        return DefaultValues.getOrDefault(education, EducationSetting.ALL_DEGREES);
    }

    public List<Ethnicity> getEthnicities() {
        return DefaultValues.toList(ethnicities);
    }

    public Income getIncome() {
        return DefaultValues.getOrDefault(income, Income.ALL_DEGREES);
    }

    /**
     * age must already be set, because no default is created here or in the age setters.
     */
    public Integer getMaxAge() {
        return age.getMax();
    }

    public Integer getMaxBodyHeight() {
        return bodyHeight.getMax();
    }

    public Integer getMinAge() {
        return age.getMin();
    }

    public Integer getMinBodyHeight() {
        return bodyHeight.getMin();
    }

    public List<Religion> getReligions() {
        return DefaultValues.toList(religions);
    }

    public List<Smoker> getSmoking() {
        return DefaultValues.toList(smoking);
    }

    public void setActiveSearchMode(SearchMode activeSearchMode) {
        this.activeSearchMode = activeSearchMode;
    }

    public void setChildDesire(ChildDesire wishToHaveChildren) {
        this.wishToHaveChildren = wishToHaveChildren;
    }

    public void setChildren(Children children) {
        this.children = children;
    }

    public void setValdeTo(ValdeTo valdeTo) {
        this.valdeTo = valdeTo;
    }

    public void setEducation(EducationSetting education) {
        this.education = education;
    }

    /**
     * The list must be non-null, unlike setSmoking, which accepts null.
     */
    public void setEthnicities(List<Ethnicity> ethnicities) {
        this.ethnicities = new Ethnicity[ethnicities.size()];
        this.ethnicities = ethnicities.toArray(this.ethnicities);
    }

    public void setIncome(Income income) {
        this.income = income;
    }

    public void setMaxAge(Integer age) {
        this.age.setMax(age);
    }

    public void setMaxBodyHeight(Integer bodyHeight) {
        this.bodyHeight.setMax(bodyHeight);
    }

    public void setMinAge(Integer age) {
        this.age.setMin(age);
    }

    public void setMinBodyHeight(Integer bodyHeight) {
        this.bodyHeight.setMin(bodyHeight);
    }

    public void setReligions(List<Religion> religions) {
        this.religions = new Religion[religions.size()];
        this.religions = religions.toArray(this.religions);
    }

    /**
     * Keeps each option's country id and state codes, not its country code. A null list clears the
     * countries.
     */
    public void setSearchCountries(List<CountryOptionWithStateCodes> options) {
        if (options != null) {
            searchCountries = new CountryWithStatecodes[options.size()];
            for (int i = 0, max = options.size(); i < max; i++) {
                CountryOptionWithStateCodes option = options.get(i);
                CountryWithStatecodes item = new CountryWithStatecodes();
                item.setCountryId(option.getCountryId());
                item.setStateCodes(option.getCodesOfStates());
                searchCountries[i] = item;
            }
        } else {
            searchCountries = null;
        }
    }

    public void setSmoking(List<Smoker> smoking) {
        if (smoking != null) {
            this.smoking = new Smoker[smoking.size()];
            this.smoking = smoking.toArray(this.smoking);
        } else {
            this.smoking = null;
        }
    }

    /**
     * The Boolean field may be null; DefaultValues.isTrue decides what null means.
     */
    public boolean shouldShowValdeToSetting() {
        return DefaultValues.isTrue(showValdeToSetting);
    }
}
