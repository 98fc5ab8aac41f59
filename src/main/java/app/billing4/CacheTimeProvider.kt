/*
 * Returns a cache time of 1000 when the short-cache-times feature toggle is on and 1800000
 * otherwise, checking the toggle again on every call.
 */
package app.billing4

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.feturetoggles.toggles.domain.UseShortCacheTimesToggle

class CacheTimeProvider(private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase) {

    suspend fun getTime(): Long {
        return if (isFeatureEnabledUseCase(UseShortCacheTimesToggle)) 1000L else 1800000L
    }

    companion object

}
