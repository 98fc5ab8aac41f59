/*
 * Holds an icebreaker ID and matching image URLs; matchingImageCount defaults to the list's size
 * unless given explicitly.
 */
package de.bravivan.communication.messaging.domain.model

import java.io.Serializable

data class IcebreakerMessageItem @JvmOverloads constructor(
    val iceBreakerId: String,
    val matchingImageUrls: List<String> = emptyList(),
    val matchingImageCount: Int = matchingImageUrls.size
) : Serializable
