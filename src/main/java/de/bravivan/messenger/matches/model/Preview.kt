/*
 * Holds an optional title and text, each null when not given.
 */
package de.bravivan.messenger.matches.model

data class Preview (
    val title: String? = null,
    val text: String? = null
)
