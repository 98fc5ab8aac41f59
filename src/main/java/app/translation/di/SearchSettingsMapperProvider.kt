/*
 * Picks the slider mapper for a search-setting view id. The age and height ids return the matching
 * injected mapper.
 */
package app.translation.di

import app.factories3.BodyHeightSearchSettingFactory
import app.factories3.RangeSearchSettingMapper
import app.factories3.SlideableSearchSettingMapper
import app.resources.ids3.ViewIds

class SearchSettingsMapperProvider(
    private val searchSettingsToAgeMapper: RangeSearchSettingMapper,
    private val searchSettingsToHeightMapper: BodyHeightSearchSettingFactory,
) {
    /**
     * Any other id throws IllegalArgumentException, and the id is included in the message.
     */
    fun mapperFor(type: Int): SlideableSearchSettingMapper = when (type) {
        ViewIds.ageSetting -> searchSettingsToAgeMapper
        ViewIds.heightSetting -> searchSettingsToHeightMapper
        else -> throw IllegalArgumentException("SearchSetting not supported :$type")
    }
}
