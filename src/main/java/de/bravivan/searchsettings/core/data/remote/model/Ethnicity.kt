/*
 * Serializable enum of ethnicity values used in remote search-settings data.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class Ethnicity {
    OTHER,
    WHITE,
    HISPANIC_LATINO,
    AFRICAN_AMERICAN,
    ASIAN_PACIFIC_DESCENT,
    KOREAN,
    JAPANESE,
    CHINESE,
    INDIAN,
    ARABIC_MIDDLE_EASTERN,
    NATIVE_AMERICAN,
    ABORIGINAL,
    PAKISTANI,
    BANGLADESHI,
    NO_CHOICE,
    PREFER_NOT_TO_SPECIFY
}
