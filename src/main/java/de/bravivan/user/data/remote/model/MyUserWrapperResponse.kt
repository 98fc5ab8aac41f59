/*
 * Envelope that decodes a JSON object whose user key holds the user payload.
 */
package de.bravivan.user.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MyUserWrapperResponse(val user: MyUserResponse)
