/*
 * Stores the current time in milliseconds, read from the injected time source, as the app install
 * timestamp in the rating parameters repository.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreAppInstallTimestampUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import app.time2.TimeSource

internal class StoreAppInstallTimestampUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val timeProvider: TimeSource
) : StoreAppInstallTimestampUseCase {

    override suspend operator fun invoke() {
        ratingParamsRepository.storeAppInstallTimestamp(timeProvider.getCurrentMillis())
    }
}
