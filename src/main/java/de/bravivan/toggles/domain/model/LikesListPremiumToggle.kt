/*
 * Debug toggle that is off by default and stable for the session, with a key that differs from its
 * display name.
 */
package de.bravivan.toggles.domain.model

object LikesListPremiumToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "Likes List as Premium Feature"
    override val key: String
        get() = "likes_vs_visitors_toggle"
    override val stableForSession: Boolean = true
}
