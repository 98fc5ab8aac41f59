/*
 * Adds a write-back path for slider rows: build the row from an entity, then apply an edited
 * slider to produce a new entity.
 */
package app.factories3

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem.SlideableSearchSetting

interface SlideableSearchSettingMapper : SearchSettingsItemMapper {
    fun toSlideableSearchSetting(searchSettingsEntity: SearchSettingsEntity): SearchSettingsItem
    fun applySlideableSetting(updatedSearchSetting: SlideableSearchSetting, searchSettingsEntity: SearchSettingsEntity): SearchSettingsEntity

    /**
     * Plain row mapping delegates to the slider builder, so it never yields null.
     */
    override fun toSearchSettingsItem(from: SearchSettingsEntity): SearchSettingsItem? {
        return toSlideableSearchSetting(from)
    }
}
