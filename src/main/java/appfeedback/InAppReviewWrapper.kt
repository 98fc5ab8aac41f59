/*
 * Exposes the Play in-app review flow as two suspend calls. First request a ReviewInfo, then pass
 * it with an Activity to launch the review.
 */
package appfeedback

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ktx.launchReview
import com.google.android.play.core.review.ktx.requestReview

class InAppReviewWrapper(private val reviewManager: ReviewManager) {
    suspend fun requestReviewFlow(): ReviewInfo {
        return reviewManager.requestReview()
    }

    suspend fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) {
        reviewManager.launchReview(activity, reviewInfo)
    }
}
