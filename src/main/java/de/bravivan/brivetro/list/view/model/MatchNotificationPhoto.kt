/*
 * Pairs a match notification photo's URL with whether that photo is unlocked.
 */
package de.bravivan.brivetro.list.view.model

internal data class MatchNotificationPhoto(
    val imageUrl: String,
    val isUnlocked: Boolean,
)
