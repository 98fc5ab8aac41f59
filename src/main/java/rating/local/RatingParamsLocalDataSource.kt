/*
 * Stores app-rating parameters as one StoredRatingParamsDao under a single preference key and
 * reads them back as RatingParams through the injected mapper, which also receives null when
 * nothing is stored. storeAppInstallTimestamp creates the record, but only while the mapper
 * reports RatingParams.None. Every other method changes that record in place through updateValue
 * by copying it with new fields. When no record exists, their lambdas yield null instead of
 * building one.
 */
package rating.local

import app.mapping.Mapper
import app.preferences.PreferenceStore
import de.bravivan.rating.data.local.model.StoredRatingParamsDao
import de.bravivan.rating.domain.model.RatingParams

class RatingParamsLocalDataSource(
    private val localStorage: PreferenceStore,
    private val storedRatingParamsDoaToRatingParamsMapper: Mapper<StoredRatingParamsDao?, RatingParams>,
) {
    private val storageKey = "APP_RATING_PARAMS"

    suspend fun loadRatingParams(): RatingParams {
        val rawRatingParams = localStorage.getValue(storageKey, StoredRatingParamsDao::class.java)
        return storedRatingParamsDoaToRatingParamsMapper.map(rawRatingParams)
    }

    suspend fun storeAppInstallTimestamp(appInstallTimestamp: Long) {
        val currentParams = loadRatingParams()

        // Only the first install timestamp is kept
        if (currentParams != RatingParams.None) {
            return
        }

        // Only the install time is passed; every other field takes its constructor default, so
        // counters and flags start from those defaults.
        val daoModel = StoredRatingParamsDao(appInstallTimestamp = appInstallTimestamp)
        localStorage.setValue(storageKey, daoModel, StoredRatingParamsDao::class.java)
    }

    suspend fun markRatingCompleted() {
        localStorage.updateValue(storageKey, StoredRatingParamsDao::class.java) {
            it?.copy(hasRatingButtonBeenClicked = true)
        }
    }

    suspend fun recordMaybeLaterClick(timestamp: Long) {
        localStorage.updateValue(storageKey, StoredRatingParamsDao::class.java) {
            // Increments from the stored value, e.g. a count of 2 becomes 3, and replaces the
            // previous click timestamp.
            it?.copy(
                maybeLaterButtonClickCount = it.maybeLaterButtonClickCount + 1,
                maybeLaterButtonClickedTimestamp = timestamp
            )
        }
    }

    suspend fun setLastPromptTimestamp(timestamp: Long) {
        localStorage.updateValue(storageKey, StoredRatingParamsDao::class.java) {
            it?.copy(appRatingShownTimestamp = timestamp)
        }
    }

    suspend fun markDontAskAgain() {
        localStorage.updateValue(storageKey, StoredRatingParamsDao::class.java) {
            it?.copy(hasSendFeedbackButtonBeenClicked = true)
        }
    }

    suspend fun recordPaywallVisit() {
        localStorage.updateValue(storageKey, StoredRatingParamsDao::class.java) {
            it?.copy(
                paywallVisitsCount = it.paywallVisitsCount + 1
            )
        }
    }
}
