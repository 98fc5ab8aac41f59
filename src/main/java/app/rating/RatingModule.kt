/*
 * Supplies the Play Core ReviewManager, created from the injected Context.
 */
package app.rating

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides

@Module
class RatingModule {
    /**
     * The provider has no scope annotation, so each injection creates a new ReviewManager.
     */
    @Provides
    fun provideReviewManager(applicationContext: Context): ReviewManager =
        ReviewManagerFactory.create(applicationContext)
}
