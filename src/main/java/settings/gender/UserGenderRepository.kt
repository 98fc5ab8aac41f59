/*
 * Contract for reading the user's gender data and saving a selection. Both operations suspend and
 * report their outcome as a core Result.
 */
package settings.gender

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

interface UserGenderRepository {
    suspend fun getUserGender(): Result<UserGalvoRa>

    /**
     * customGender is nullable, and showOnProfile controls whether the gender is shown on the
     * profile.
     */
    suspend fun selectUserGender(
        gender: Gender,
        customGender: String?,
        showOnProfile: Boolean,
    ): Result<Unit>
}
