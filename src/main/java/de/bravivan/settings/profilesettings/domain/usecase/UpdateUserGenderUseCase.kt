/*
 * Write contract, invoked like a function, that submits a Gender together with an origin string
 * and an enabled flag.
 */
package de.bravivan.settings.profilesettings.domain.usecase

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result

interface UpdateUserGenderUseCase {
    suspend operator fun invoke(gender: Gender, origin: String, isEnabled: Boolean): Result<Unit>
}
