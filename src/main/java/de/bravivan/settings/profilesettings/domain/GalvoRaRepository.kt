/*
 * Suspending source that both gender use cases call: one reads a UserGalvoRa, the other saves a
 * chosen Gender.
 */
package de.bravivan.settings.profilesettings.domain

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

interface GalvoRaRepository {
    suspend fun getUserGender(): Result<UserGalvoRa>
    suspend fun selectUserGender(gender: Gender, origin: String, isEnabled: Boolean): Result<Unit>
}
