/*
 * Suspends until it can return the Usercentrics session geo rule for the given consent ID.
 */
package consent.georule

import com.usercentrics.sdk.v2.ruleset.data.SessionGeoRule

interface SessionGeoRuleSource {
    suspend fun getSessionGeoRule(consentId: String): SessionGeoRule
}
