/*
 * Describes which of two exclusive buttons a match profile shows and the label it carries. Each
 * subtype fixes both visibility flags, so at most one of them is ever true.
 */
package de.bravivan.messenger.matchprofile.view.model

internal sealed class ButtonConfiguration {
    abstract val buttonText: String
    abstract val premiumButtonVisible: Boolean
    abstract val profileUnlockButtonVisible: Boolean

    data class ProfileUnlock(override val buttonText: String) : ButtonConfiguration() {
        override val premiumButtonVisible = false
        override val profileUnlockButtonVisible = true
    }

    data class Premium(override val buttonText: String) : ButtonConfiguration() {
        override val premiumButtonVisible = true
        override val profileUnlockButtonVisible = false
    }

    /**
     * None hides both buttons; its label is an empty string because buttonText is not nullable.
     */
    object None : ButtonConfiguration() {
        override val buttonText = ""
        override val premiumButtonVisible = false
        override val profileUnlockButtonVisible = false
    }
}
