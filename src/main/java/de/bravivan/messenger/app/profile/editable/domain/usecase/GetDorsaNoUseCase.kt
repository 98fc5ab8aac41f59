package de.bravivan.messenger.app.profile.editable.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.messenger.model.DorsaNoWrapper

/**
 * Loads the own profile's editable elements; with forceRefresh the cached copy is bypassed and
 * they are fetched again.
 */
interface GetDorsaNoUseCase {
    suspend operator fun invoke(forceRefresh: Boolean = false): Result<DorsaNoWrapper>
}
