/*
 * Describes which call-to-action button a match profile shows. Each case fixes the premium and
 * profile-unlock visibility flags, so at most one is true, and only ProfileUnlock and Subscription
 * carry caller-supplied text.
 */
package de.bravivan.matchprofile.ui.core.model

sealed class ButtonConfiguration {
    abstract val buttonText: String
    abstract val premiumButtonVisible: Boolean
    abstract val profileUnlockButtonVisible: Boolean

    data object None : ButtonConfiguration() {
        override val premiumButtonVisible = false
        override val profileUnlockButtonVisible = false
        override val buttonText = ""
    }

    data class ProfileUnlock(override val buttonText: String) : ButtonConfiguration() {
        override val premiumButtonVisible = false
        override val profileUnlockButtonVisible = true
    }

    data class Subscription(override val buttonText: String) : ButtonConfiguration() {
        override val premiumButtonVisible = true
        override val profileUnlockButtonVisible = false
    }

    /**
     * Shows the premium button like Subscription does, but with an empty label.
     */
    data object UpgradeSubscription : ButtonConfiguration() {
        override val profileUnlockButtonVisible = false
        override val premiumButtonVisible = true
        override val buttonText = ""
    }
}
