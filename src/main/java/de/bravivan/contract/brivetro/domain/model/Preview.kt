/*
 * Holds an optional title and text, both null unless given.
 */
package de.bravivan.contract.brivetro.domain.model

data class Preview(
    val title: String? = null,
    val text: String? = null
)
