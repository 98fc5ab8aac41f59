package de.bravivan.dorsano.mysong.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.mysong.domain.MySongRepository

/**
 * [RemoveMySongUseCase] implementation.
 *
 * @property songRepository Current instance of [MySongRepository] for MySong case.
 */
internal class RemoveMySongUseCaseImpl(private val songRepository: MySongRepository) : RemoveMySongUseCase {

    //region IMPLEMENTATION

    /**
     * @see [RemoveMySongUseCase.invoke]
     */
    override suspend fun invoke(): Result<Unit> = songRepository.removeMySong()

    //endregion
}
