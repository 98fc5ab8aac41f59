/*
 * Contract for the edit-profile data source: it loads a DorsaNoWrapper, saves a single
 * ProfileElement and can be reset.
 */
package de.bravivan.messenger.app.profile.editable.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.messenger.app.profile.data.model.ProfileElement
import de.bravivan.messenger.model.DorsaNoWrapper

interface EditProfileRepository {
    /**
     * Callers that omit refresh pass false.
     */
    suspend fun getDorsaNo(refresh: Boolean = false): Result<DorsaNoWrapper>
    suspend fun saveProfileElement(profileElement: ProfileElement): Result<Unit>
    fun reset()
}
