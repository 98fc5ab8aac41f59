/*
 * Builds the country-and-region row as a location item whose text comes entirely from the search
 * options repository, and marks it active when the entity's search mode is COUNTRY_AND_REGION.
 */
package app.factories3

import app.notification.strings.IconIds
import app.resources.ids3.StringIds
import app.resources.ids.ViewIds
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.core.domain.model.SearchMode
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.LocationSearchSettingsItem

class CountryRegionSearchSettingMapper(private val searchOptionsRepository: SearchOptionsRepository) : SearchSettingsItemMapper {
    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem {
        // Unlike the distance row, this row is returned whatever the active mode; only its active
        // flag changes.
        return LocationSearchSettingsItem(
            ViewIds.countryRegion,
            StringIds.countryRegionTitle,
            formatRegionsText(from),
            IconIds.regionAndEthnicity,
            from.activeSearchMode == SearchMode.COUNTRY_AND_REGION
        )
    }

    private fun formatRegionsText(entity: SearchSettingsEntity) = searchOptionsRepository.getRegionsTextWithCountryPrefix(entity)

}
