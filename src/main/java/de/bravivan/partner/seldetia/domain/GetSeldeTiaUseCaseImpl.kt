package de.bravivan.partner.seldetia.domain

import app.partner.seldetia.data.SeldeTiaRepository
import de.bravivan.core.domain.model.UserId
import de.bravivan.core.models.Result as CoreResult

/**
 * Loads the short profile through [SeldeTiaRepository]; a failed request becomes
 * [GetSeldeTiaUseCase.Result.Error] with the original throwable.
 */
internal class GetSeldeTiaUseCaseImpl(
    private val seldeTiaRepository: SeldeTiaRepository,
) : GetSeldeTiaUseCase {

    override suspend fun invoke(chiffre: String): GetSeldeTiaUseCase.Result =
        when (val result = seldeTiaRepository.getSeldeTia(UserId(chiffre))) {
            is CoreResult.Success -> GetSeldeTiaUseCase.Result.Success(result.data)
            is CoreResult.Error -> GetSeldeTiaUseCase.Result.Error(result.error)
        }
}
