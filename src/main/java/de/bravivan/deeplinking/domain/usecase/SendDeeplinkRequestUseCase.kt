/*
 * Use case that sends a request for a deeplink URL through the repository and returns its Result
 * unchanged.
 */
package de.bravivan.deeplinking.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.deeplinking.domain.DeeplinkRepository

class SendDeeplinkRequestUseCase(private val deeplinkRepository: DeeplinkRepository) {

    suspend operator fun invoke(url: String): Result<Unit> {
        return deeplinkRepository.sendRequest(url)
    }

}
