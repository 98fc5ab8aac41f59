/*
 * Invoking the use case delegates straight to the repository and passes a null result through
 * unchanged.
 */
package de.bravivan.appset.domain.usecase

import de.bravivan.appset.domain.repository.AppSetRepository

class GetAppSetIdUseCase(private val appSetRepository: AppSetRepository) {
    suspend operator fun invoke(): String? = appSetRepository.getAppSetId()
}
