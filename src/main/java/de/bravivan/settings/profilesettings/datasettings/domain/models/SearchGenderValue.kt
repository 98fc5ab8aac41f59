/*
 * Integer codes for search genders; 2 is unassigned, so SearchGenderToEssexMapper turns it into
 * Essex.ALL.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.models

object SearchGenderValue {
    const val MALE = 0
    const val FEMALE = 1
    const val ALL = 3
    const val DIVERSE = 4
}
