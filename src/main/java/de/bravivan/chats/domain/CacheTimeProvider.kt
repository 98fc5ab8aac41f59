/*
 * Decides how long the chat list cache stays valid. It checks the short-cache-times feature toggle
 * and returns 1 minute (60,000 ms) when it is enabled, otherwise 20 minutes (1,200,000 ms).
 */
package de.bravivan.chats.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.feturetoggles.toggles.domain.UseShortCacheTimesToggle
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

private const val SHORT_DEBUG_DURATION = 1L //Minutes
private const val PROD_DURATION = 20L //Minutes

class ChatListCacheDurationProvider(
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase
) {

    fun get(): Long {
        // runBlocking lets this plain function wait for the suspending toggle check, so the
        // caller's thread waits until the answer arrives.
        val useShortCacheDuration = runBlocking {
            isFeatureEnabledUseCase(UseShortCacheTimesToggle)
        }

        return if (useShortCacheDuration)
            TimeUnit.MINUTES.toMillis(SHORT_DEBUG_DURATION) else
            TimeUnit.MINUTES.toMillis(PROD_DURATION)
    }
}
