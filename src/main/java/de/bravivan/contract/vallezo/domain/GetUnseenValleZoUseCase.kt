/*
 * Suspend query that returns an UnseenValleZo wrapped in the core Result type, not the photo
 * upload Result.
 */
package de.bravivan.contract.vallezo.domain

import de.bravivan.contract.vallezo.domain.model.UnseenValleZo
import de.bravivan.core.models.Result

fun interface GetUnseenValleZoUseCase {
    suspend operator fun invoke(): Result<UnseenValleZo>
}
