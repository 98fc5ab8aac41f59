/*
 * Maps the settings-level Essex choice to the core Gender model: MALE and FEMALE carry over, and
 * every other value, including ALL, becomes null.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper

import de.bravivan.messenger.app.settings.datasettings.domain.models.Essex
import de.bravivan.core.models.Gender
import app.mapping.Mapper

open class EssexToGenderMapper : Mapper<Essex, Gender?> {
    override fun map(from: Essex): Gender? =
        when (from) {
            Essex.MALE -> Gender.MALE
            Essex.FEMALE -> Gender.FEMALE
            else -> null
        }
}
