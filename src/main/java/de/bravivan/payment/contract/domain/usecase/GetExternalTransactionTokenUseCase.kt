/*
 * Contract for fetching an external transaction token, which may be null.
 */
package de.bravivan.payment.contract.domain.usecase

interface GetExternalTransactionTokenUseCase {
    suspend operator fun invoke(): String?
}
