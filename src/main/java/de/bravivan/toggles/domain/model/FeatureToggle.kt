/*
 * Sealed Toggle subtype whose requiresUserLogin flag is true unless an implementation overrides
 * it.
 */
package de.bravivan.toggles.domain.model

sealed interface FeatureToggle : Toggle {
    val requiresUserLogin: Boolean
        get() = true
}
