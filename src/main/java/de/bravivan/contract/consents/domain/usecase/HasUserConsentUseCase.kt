/*
 * Suspending contract reporting whether the user has consented, wrapped in the shared Result type.
 */
package de.bravivan.contract.consents.domain.usecase

import de.bravivan.core.models.Result

interface HasUserConsentUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
