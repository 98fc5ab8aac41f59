/*
 * Declares a suspending fetch that returns a RuleSet and a location as a pair, either of which may
 * be null.
 */
package app.ruleset

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.ruleset.data.RuleSet

interface RuleSetLoader {
    suspend fun fetchRuleSet(
        cacheClearLevel: String,
        useMemoryCache: Boolean
    ): Pair<RuleSet?, UsercentricsLocation?>
}
