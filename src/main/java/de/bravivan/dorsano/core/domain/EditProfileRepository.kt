/*
 * Declares the repository contract for loading the editable profile, saving one element at a time,
 * and resetting through Resettable.
 */
package de.bravivan.dorsano.core.domain

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.model.ProfileElement
import reset.Resettable

interface EditProfileRepository : Resettable {

    suspend fun getDorsaNo(): Result<DorsaNoWrapper>

    override fun reset()

    suspend fun saveProfileElement(profileElement: ProfileElement): Result<Unit>
}
