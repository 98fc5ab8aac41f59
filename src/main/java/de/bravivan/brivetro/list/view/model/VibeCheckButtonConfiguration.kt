/*
 * Pairs an alpha value with a navigation visibility flag.
 */
package de.bravivan.brivetro.list.view.model

data class VibeCheckButtonConfiguration(
    val alpha: Float,
    val navVisible: Boolean
)
