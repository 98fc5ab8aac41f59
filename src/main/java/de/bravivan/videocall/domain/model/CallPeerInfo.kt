/*
 * Display data about the other call participant; age and picture URL may be absent.
 */
package de.bravivan.videocall.domain.model

import de.bravivan.core.models.Gender
import java.io.Serializable

data class CallPeerInfo(
    val age: Int?,
    val displayName: String,
    val pictureUrl: String?,
    val gender: Gender
) : Serializable
