/*
 * Implements the rating-parameters repository by forwarding each read and write directly to the
 * local data source. It holds no state of its own and transforms no values. Each repository call
 * maps to exactly one data-source call, so ordering and persistence behaviour come entirely from
 * the data source.
 */
package app.remote

import de.bravivan.rating.domain.RatingParamsRepository
import de.bravivan.rating.domain.model.RatingParams
import rating.local.RatingParamsLocalDataSource

class RemoteStore(private val ratingParamsLocalDataSource: RatingParamsLocalDataSource) : RatingParamsRepository {

    override suspend fun getRatingParams(): RatingParams {
        return ratingParamsLocalDataSource.loadRatingParams()
    }

    override suspend fun storeAppInstallTimestamp(time: Long) {
        ratingParamsLocalDataSource.storeAppInstallTimestamp(time)
    }

    override suspend fun storeAppRatingShownTimestamp(time: Long) {
        // The shown-timestamp is stored as the data source's last-prompt timestamp.
        ratingParamsLocalDataSource.setLastPromptTimestamp(time)
    }

    override suspend fun storeAppRatingLaterEvent(time: Long) {
        ratingParamsLocalDataSource.recordMaybeLaterClick(time)
    }

    override suspend fun storeAppRatingFlag() {
        ratingParamsLocalDataSource.markRatingCompleted()
    }

    override suspend fun storeVisitPaywallEvent() {
        ratingParamsLocalDataSource.recordPaywallVisit()
    }

    override suspend fun storeFeedbackSentFlag() {
        // Sending feedback is recorded through the data source's don't-ask-again mark.
        ratingParamsLocalDataSource.markDontAskAgain()
    }
}
