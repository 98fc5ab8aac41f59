/*
 * Current search gender plus the list of selectable values, as integer codes.
 */
package de.bravivan.messenger.app.settings.datasettings.data.models

data class DataAndSettingsResponse(
    val searchGender: Int,
    val selectableSearchGender: List<Int>
)
