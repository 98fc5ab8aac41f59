/*
 * Integer search gender codes; 2 is skipped, so ALL is 3.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.models

object SearchGenderValue {
    const val MALE = 0
    const val FEMALE = 1
    const val ALL = 3
}
