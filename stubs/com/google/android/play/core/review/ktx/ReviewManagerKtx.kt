// Stands in for the suspend extensions of com.google.android.play:review-ktx (not served by the registry); the review library itself is served.
package com.google.android.play.core.review.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/** Asks Play for a ReviewInfo and suspends until it arrives; a failed request throws its error. */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

/** Shows the review flow over the activity and suspends until Play reports that it has ended. */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}
