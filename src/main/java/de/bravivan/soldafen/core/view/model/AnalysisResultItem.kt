/*
 * Common supertype of analysis result entries, giving each a default type and key.
 */
package de.bravivan.soldafen.core.view.model

sealed interface AnalysisResultItem {
    val type: String?
        get() = this::class.simpleName

    /**
     * Defaults to type, so all entries of one class share a key unless they override it.
     */
    val key: String?
        get() = type
}
