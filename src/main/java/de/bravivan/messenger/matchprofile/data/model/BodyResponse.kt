/*
 * Body data of a profile: an integer height and a body type string.
 */
package de.bravivan.messenger.matchprofile.data.model

data class BodyResponse(
    val height: Int,
    val bodyType: String
)
