/*
 * Rating state is either None, for which the use case returns no dialog, or Stored with
 * timestamps, flags and counters, each defaulting to zero or false.
 */
package de.bravivan.rating.domain.model

sealed class RatingParams {
    object None : RatingParams()
    data class Stored(
        val appInstallTimestamp: Long = 0L,
        val appRatingShownTimestamp: Long = 0L,
        val hasRatingButtonBeenClicked: Boolean = false,
        val hasSendFeedbackButtonBeenClicked: Boolean = false,
        val maybeLaterButtonClickCount: Int = 0,
        val maybeLaterButtonClickedTimestamp: Long = 0L,
        val paywallVisitsCount: Int = 0,
    ) : RatingParams()
}
