/*
 * Serializable peer details for a call, where age and picture URL may be absent.
 */
package de.bravivan.messenger.videocall.notification.model

import de.bravivan.core.models.Gender
import java.io.Serializable

data class CallPeerInfo(
    val age: Int?,
    val displayName: String,
    val pictureUrl: String?,
    val gender: Gender
): Serializable
