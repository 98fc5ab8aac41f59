/*
 * Applies one SlideableSearchSetting item to a SearchSettingsEntity. The mapper provider picks a
 * mapper by the item's id, and that mapper returns the resulting entity. Which mapper runs, and
 * how the setting changes the entity, is decided entirely by the provider and its mappers.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import app.translation.di.SearchSettingsMapperProvider

class UpdateSlideableSearchSettingsUseCase(
    private val slideableSearchSettingMapperFactory: SearchSettingsMapperProvider,
) {

    operator fun invoke(
        slideableSearchSetting: SearchSettingsItem.SlideableSearchSetting,
        searchSettingsEntity: SearchSettingsEntity,
    ): SearchSettingsEntity {
        val slideableSearchSettingMapper = slideableSearchSettingMapperFactory.mapperFor(slideableSearchSetting.id)
        return slideableSearchSettingMapper.applySlideableSetting(slideableSearchSetting, searchSettingsEntity)
    }
}
