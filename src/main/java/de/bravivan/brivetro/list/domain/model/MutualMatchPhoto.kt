/*
 * Pairs a mutual match photo's image URL with its unlocked state.
 */
package de.bravivan.brivetro.list.domain.model

data class MutualMatchPhoto(
    val imageUrl: String,
    val isUnlocked: Boolean
)
