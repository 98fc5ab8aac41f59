/*
 * Use-case contract for saving one ProfileElement, suspending and returning a Result<Unit>.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.messenger.app.profile.data.model.ProfileElement

interface SaveProfileElementUseCase {
    suspend fun invoke(profileElement: ProfileElement): Result<Unit>
}
