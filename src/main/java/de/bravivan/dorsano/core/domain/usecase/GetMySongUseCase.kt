/*
 * Callable as a function, suspending until a MySongResult is produced.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.dorsano.core.domain.model.MySongResult

interface GetMySongUseCase {
    suspend operator fun invoke(): MySongResult
}
