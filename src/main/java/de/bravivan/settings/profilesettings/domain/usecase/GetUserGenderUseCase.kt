/*
 * Read contract that callers invoke like a function to obtain a UserGalvoRa wrapped in Result.
 */
package de.bravivan.settings.profilesettings.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

interface GetUserGenderUseCase {
    suspend operator fun invoke(): Result<UserGalvoRa>
}
