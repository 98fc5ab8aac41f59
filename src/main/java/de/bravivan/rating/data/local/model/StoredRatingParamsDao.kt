/*
 * Serializable rating-prompt history: timestamps, button click flags and counts, paywall visits;
 * each field defaults to zero or false when absent from input.
 */
package de.bravivan.rating.data.local.model

import kotlinx.serialization.Serializable

@Serializable
data class StoredRatingParamsDao(
    val appInstallTimestamp: Long = 0,
    val appRatingShownTimestamp: Long = 0,
    val hasRatingButtonBeenClicked: Boolean = false,
    val hasSendFeedbackButtonBeenClicked: Boolean = false,
    val maybeLaterButtonClickCount: Int = 0,
    val maybeLaterButtonClickedTimestamp: Long = 0,
    val paywallVisitsCount: Int = 0,
)
