/*
 * Contract for turning a search settings entity into one row; returning null leaves the row out.
 */
package app.factories3

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem

interface SearchSettingsItemMapper {
    fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem?
}
