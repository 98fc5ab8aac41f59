/*
 * Contract for finishing pending purchases, reporting the outcome as Result<Unit>.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.core.models.Result

interface CompletePendingPurchasesUseCase {
    suspend fun invoke(): Result<Unit>
}
