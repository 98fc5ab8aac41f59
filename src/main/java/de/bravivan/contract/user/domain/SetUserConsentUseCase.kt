/*
 * Records one ConsentType and reports the outcome as Success or Error; the sealed Result lets
 * callers match it exhaustively.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.ConsentType

interface SetUserConsentUseCase {
    sealed class Result {
        object Success : Result()
        object Error : Result()
    }

    suspend operator fun invoke(consentType: ConsentType): Result
}
