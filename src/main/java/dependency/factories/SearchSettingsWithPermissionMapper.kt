/*
 * Builds the domain SearchSettingsEntity from the remote SearchSettingsWithPermission response.
 * Ranges are flattened into separate min and max fields, enums are converted by constant name, and
 * missing or unrecognised values for search mode, education and the distance location fall back to
 * fixed defaults.
 */
package dependency.factories

import app.mapping.Mapper
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsWithPermission
import de.bravivan.searchsettings.core.domain.model.ChildDesire
import de.bravivan.searchsettings.core.domain.model.Children
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.core.domain.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.searchsettings.core.domain.model.Income
import de.bravivan.searchsettings.core.domain.model.Religion
import de.bravivan.searchsettings.core.domain.model.SearchMode
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.Smoker

class SearchSettingsWithPermissionMapper: Mapper<SearchSettingsWithPermission, SearchSettingsEntity> {
    override fun map(from: SearchSettingsWithPermission): SearchSettingsEntity {
         // Religion, ethnicity, smoking, children, income and child desire conversions throw
         // IllegalArgumentException on an unknown name; only search mode and education are
         // guarded. A missing valdeTo is replaced by one with empty country and zip and range name
         // DISTANCE_RANGE_LEVEL_A.
         return SearchSettingsEntity(
             activeSearchMode = from.activeSearchMode?.let {
                // Both a null mode and an unrecognised string such as "FOO" end up as
                // COUNTRY_AND_REGION, the first via the elvis, the second via the catch.
                try {
                    SearchMode.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    SearchMode.COUNTRY_AND_REGION
                }
            } ?: SearchMode.COUNTRY_AND_REGION,
             minBodyHeight = from.bodyHeight.min,
             maxBodyHeight = from.bodyHeight.max,
             minAge = from.age.min,
             maxAge = from.age.max,
             children = from.children?.let { Children.valueOf(it.name) },
             religions = from.religions.map { Religion.valueOf(it.name) }.toList(),
             ethnicities = from.ethnicities.map { Ethnicity.valueOf(it.name) }.toList(),
             income = from.income?.let { Income.valueOf(it.name) },
             smoking = from.smoking.map{ Smoker.valueOf(it.name) }.toList(),
             searchCountries = from.searchCountries.map {
                 // Renames countryCode to countryId and stateCodes to codesOfStates.
                 CountryWithStatecodes(
                     countryId = it.countryCode,
                     codesOfStates = it.stateCodes
                 )
             }.toList(),
             valdeTo = ValdeTo(
                 countryId = from.valdeTo?.countryId ?: "",
                 zipCode = from.valdeTo?.zipCode ?: "",
                 distanceRangeName = from.valdeTo?.distanceRangeName ?: "DISTANCE_RANGE_LEVEL_A"
             ),
             childDesire = from.wishToHaveChildren?.let { ChildDesire.valueOf(it.name) },
             education = from.education?.let {
                // Null or unrecognised education strings both resolve to ALL_DEGREES.
                try {
                    EducationSetting.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    EducationSetting.ALL_DEGREES
                }
            } ?:  EducationSetting.ALL_DEGREES,
            showValdeToSetting = from.showValdeToSetting,
        )
    }
}
