/*
 * Forwards each invocation to the given MySongRepository and returns its result unchanged, with no
 * mapping or caching.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.dorsano.core.domain.MySongRepository
import de.bravivan.dorsano.core.domain.model.MySongResult

internal class GetMySongUseCaseImpl(private val mySongRepository: MySongRepository) : GetMySongUseCase {
    override suspend fun invoke(): MySongResult = mySongRepository.getSong()
}
