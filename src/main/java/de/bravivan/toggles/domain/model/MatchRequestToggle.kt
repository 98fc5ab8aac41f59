/*
 * Feature toggle that is off by default and stable for the session, inheriting requiresUserLogin
 * true; its key is a file-private constant.
 */
package de.bravivan.toggles.domain.model

private const val KEY_MATCH_REQUEST_ENABLED: String = "matchRequestListsEnabled_20230125"

object MatchRequestToggle : FeatureToggle {
    override val key: String = KEY_MATCH_REQUEST_ENABLED
    override val name: String = "MatchRequest"
    override val defaultValue: Boolean = false
    override val stableForSession: Boolean = true
}
