package de.bravivan.partner.seldetia.domain

import de.bravivan.partner.seldetia.domain.model.SeldeTia

/**
 * Loads the short profile ([SeldeTia]) of the user with the given chiffre. A failed request is
 * answered with [Result.Error], so callers can fall back to what they already know.
 */
interface GetSeldeTiaUseCase {

    suspend operator fun invoke(chiffre: String): Result

    sealed interface Result {
        data class Success(val seldeTia: SeldeTia) : Result
        data class Error(val throwable: Throwable? = null) : Result
    }
}
