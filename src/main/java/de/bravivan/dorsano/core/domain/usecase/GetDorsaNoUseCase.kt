package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper

/**
 * Loads the own editable profile (dorsa no) together with its profile information.
 */
interface GetDorsaNoUseCase {
    /**
     * Suspends until loaded; callers branch on the returned Result.
     */
    suspend operator fun invoke(): Result<DorsaNoWrapper>
}
