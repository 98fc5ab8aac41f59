package app.ruleset

import PB.v_2
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.ruleset.data.RuleSet

/**
 * Source of the rule set together with the location it was resolved for; either side may be null.
 */
interface RuleSetLoader {
    suspend fun fetchRuleSet(
        cacheClearLevel: String,
        useMemoryCache: Boolean
    ): v_2<RuleSet?, UsercentricsLocation?>
}
