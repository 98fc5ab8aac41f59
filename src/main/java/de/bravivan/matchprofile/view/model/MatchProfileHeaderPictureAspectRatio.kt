/*
 * Fixes the two width-to-height ratios a header picture may use.
 */
package de.bravivan.matchprofile.view.model

enum class MatchProfileHeaderPictureAspectRatio(val value: Float) {
    /**
     * 2/3 is about 0.667, narrower than tall.
     */
    TALL(2f / 3f),
    SQUARE(1f),
}
