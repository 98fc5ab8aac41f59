/*
 * Contract that records a billing error of the given type synchronously.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.BillingErrorType

interface TrackBillingErrorUseCase {
    operator fun invoke(errorType: BillingErrorType)
}
