/*
 * Name and picture URL for the myUser side of a MatchingResult.
 */
package de.bravivan.soldafen.domain.model

data class MatchingResultUser(val name: String, val pictureUrl: String)
