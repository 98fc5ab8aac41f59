/*
 * Builds the domain settings model from the response by passing the current search gender and
 * every selectable entry through SearchGenderToEssexMapper, keeping the list order.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper

import de.bravivan.messenger.app.settings.datasettings.data.models.DataAndSettingsResponse
import de.bravivan.messenger.app.settings.datasettings.domain.models.DataAndSettings
import app.mapping.Mapper

class DataAndSettingsMapper(private val searchGenderToEssexMapper: SearchGenderToEssexMapper) :
    Mapper<DataAndSettingsResponse, DataAndSettings> {
    override fun map(from: DataAndSettingsResponse): DataAndSettings =
        DataAndSettings(
            searchGenderToEssexMapper.map(from.searchGender),
            from.selectableSearchGender.map {
                // Each selectable entry is converted with toInt() before mapping, unlike
                // searchGender, which is passed as is.
                searchGenderToEssexMapper.map(it.toInt())
            }
        )
}
