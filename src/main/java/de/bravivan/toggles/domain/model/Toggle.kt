/*
 * Sealed root of the toggle types, giving a key, a display name, a default value, and two flags
 * that default to false.
 */
package de.bravivan.toggles.domain.model

sealed interface Toggle {
    val key: String
    val name: String

    val defaultValue: Boolean

    /**
     * (false by default)
     */
    val stableForSession: Boolean
        get() = false

    /**
     * (false by default)
     */
    val requiresRestart: Boolean
        get() = false
}
