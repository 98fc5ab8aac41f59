/*
 * Partner name and picture URL, with a flag showing whether it is unlocked.
 */
package de.bravivan.soldafen.domain.model

data class MatchingResultPartner(
    val name: String,
    val pictureUrl: String,
    val unlocked: Boolean
)
