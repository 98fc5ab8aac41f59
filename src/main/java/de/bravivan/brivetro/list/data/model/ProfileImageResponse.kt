/*
 * Serializable model carrying a nullable image URL that has no default value.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileImageResponse(val imageUrl: String?)
