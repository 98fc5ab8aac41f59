/*
 * Like element kinds; LikeTrackingData emits each constant's name, so renaming a constant changes
 * the tracked values.
 */
package de.bravivan.contract.messaging.base.domain.model

enum class LikeElementType {
    ABOUT_ME_STATEMENT,
    ABOUTME,
    SIMILARITY,
    SIMILARITIES,
    PROFILE_LIKE,
    LIFESTYLE_HIGHLIGHT,
    COMPATIBILITY_INSIGHT,
    SONG,
    MATCHING_RESULT,
}
