/*
 * Storage contract for the rating dialog's persisted state: one suspending read returning
 * RatingParams, plus writers recording events, flags and timestamps.
 */
package de.bravivan.rating.domain

import de.bravivan.rating.domain.model.RatingParams

interface RatingParamsRepository {
    suspend fun getRatingParams(): RatingParams
    suspend fun storeVisitPaywallEvent()
    suspend fun storeAppRatingFlag()
    suspend fun storeAppRatingLaterEvent(timestamp: Long)
    suspend fun storeAppInstallTimestamp(timestamp: Long)
    suspend fun storeAppRatingShownTimestamp(timestamp: Long)
    suspend fun storeFeedbackSentFlag()
}
