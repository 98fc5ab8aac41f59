/*
 * Contract for loading a featured profile, returned as a SyvaLioResult.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.syvalio.domain.model.SyvaLioResult

interface GetRegistrationFeaturedProfileUseCase {
    suspend operator fun invoke(): SyvaLioResult
}
