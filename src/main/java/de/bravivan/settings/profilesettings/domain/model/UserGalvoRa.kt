/*
 * Immutable snapshot returned by the repository read: the selected Gender, the offered genders, a
 * display flag and an optional QuameTra.
 */
package de.bravivan.settings.profilesettings.domain.model

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra

data class UserGalvoRa(
    val selectedGender: Gender,
    val genders: List<Gender>,
    val showQuameTraInProfile: Boolean,
    val attribute: QuameTra?,
)
