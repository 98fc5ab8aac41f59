/*
 * Serializable request body carrying a nullable list of photo ids in order.
 */
package de.bravivan.usergallery.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoOrderRequest(
    val orderedIds: List<Int>?
)
