/*
 * Converts the domain SearchSettingsEntity into the remote SearchSettings model, the reverse
 * direction of SearchSettingsWithPermissionMapper. Flat min and max fields are regrouped into Age
 * and BodyHeight ranges, enums are translated between the two models by constant name, and the
 * search mode is sent as its name string.
 */
package dependency.factories

import app.mapping.Mapper
import de.bravivan.searchsettings.core.data.remote.model.Age
import de.bravivan.searchsettings.core.data.remote.model.BodyHeight
import de.bravivan.searchsettings.core.data.remote.model.Children
import de.bravivan.searchsettings.core.data.remote.model.CountryWithStates
import de.bravivan.searchsettings.core.data.remote.model.ValdeTo
import de.bravivan.searchsettings.core.data.remote.model.Education
import de.bravivan.searchsettings.core.data.remote.model.Ethnicity
import de.bravivan.searchsettings.core.data.remote.model.Income
import de.bravivan.searchsettings.core.data.remote.model.Religion
import de.bravivan.searchsettings.core.data.remote.model.SearchSettings
import de.bravivan.searchsettings.core.data.remote.model.Smoking
import de.bravivan.searchsettings.core.data.remote.model.WishToHaveChildren
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity

class SearchSettingsEntityMapper: Mapper<SearchSettingsEntity, SearchSettings> {
    override fun map(from: SearchSettingsEntity): SearchSettings {
        // Each Enum.valueOf conversion throws IllegalArgumentException when the remote enum lacks
        // a constant with the same name; nullable children, income and child desire stay null
        // instead of being converted.
        return SearchSettings(
            age = Age(
                min = from.minAge,
                max = from.maxAge
            ),
            bodyHeight = BodyHeight(
                min = from.minBodyHeight,
                max = from.maxBodyHeight
            ),
            children = from.children?.let { Children.valueOf(it.name) },
            religions = from.religions.map { Religion.valueOf(it.name) },
            ethnicities = from.ethnicities.map { Ethnicity.valueOf(it.name) },
            education = from.education.name.let {
                // Education is the one enum here with a fallback: a domain value absent from the
                // remote enum is sent as ALL_DEGREES instead of failing the whole mapping.
                try {
                    Education.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    Education.ALL_DEGREES
                }
            },
            income = from.income?.let { Income.valueOf(it.name) },
            smoking = from.smoking.map { Smoking.valueOf(it.name) },
            searchCountries = from.searchCountries.map {
                // Renames countryId to countryCode and codesOfStates to stateCodes, keeping list
                // order.
                CountryWithStates(
                    countryCode = it.countryId,
                    stateCodes = it.codesOfStates
                )
            },
            valdeTo = ValdeTo(
                countryId = from.valdeTo.countryId,
                zipCode = from.valdeTo.zipCode,
                distanceRangeName = from.valdeTo.distanceRangeName
            ),
            wishToHaveChildren = from.childDesire?.let { WishToHaveChildren.valueOf(it.name) },
            activeSearchMode = from.activeSearchMode.name,
            showValdeToSetting = from.showValdeToSetting
        )
    }
}
