/*
 * Offers two header picture ratios, each stored as width over height.
 */
package de.bravivan.matchprofile.ui.core.model

enum class MatchProfileHeaderPictureAspectRatio(val value: Float) {
    /**
     * 2/3 makes the picture taller than it is wide.
     */
    TALL(2f / 3f),
    SQUARE(1f),
}
