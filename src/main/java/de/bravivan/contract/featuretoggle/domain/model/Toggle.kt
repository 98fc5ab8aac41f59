package de.bravivan.contract.featuretoggle.domain.model

interface Toggle {
    /**
     * Identifier of the toggle, separate from its display name.
     */
    val key: String
    val name: String
    val defaultValue: Boolean
    /**
     * False by default; true marks a value meant to stay fixed during a session.
     */
    val stableForSession: Boolean
        get() = false
    /**
     * False by default; true means a change takes effect only after the app restarts.
     */
    val requiresRestart: Boolean
        get() = false
}
