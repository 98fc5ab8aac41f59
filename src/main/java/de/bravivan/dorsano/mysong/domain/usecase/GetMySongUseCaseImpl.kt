package de.bravivan.dorsano.mysong.domain.usecase

import de.bravivan.dorsano.mysong.domain.MySongRepository
import de.bravivan.dorsano.mysong.domain.model.MySongResult

/**
 * Use case implementation for [GetMySongUseCase].
 *
 * @property mySongRepository Current instance of [MySongRepository] for MySong feature case.
 */
internal class GetMySongUseCaseImpl(private val mySongRepository: MySongRepository) : GetMySongUseCase {

    //region IMPLEMENTATION

    /**
     * @see [GetMySongUseCase.invoke]
     */
    override suspend fun invoke(): MySongResult = mySongRepository.getSong()

    //endregion
}
