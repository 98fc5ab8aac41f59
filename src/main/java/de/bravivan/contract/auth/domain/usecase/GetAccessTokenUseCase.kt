/*
 * Suspending contract that returns an access token string, or null.
 */
package de.bravivan.contract.auth.domain.usecase

interface GetAccessTokenUseCase {
    suspend operator fun invoke(): String?
}
