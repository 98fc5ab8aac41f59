/*
 * Contract for skipping the flow, reporting success or failure as Result<Unit>.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.core.models.Result

interface SkipSyvaLioFlowUseCase {
    suspend operator fun invoke(): Result<Unit>
}
