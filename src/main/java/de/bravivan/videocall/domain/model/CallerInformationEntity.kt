/*
 * Serializable caller details plus the channel, token, cipher name and shared secret; gender stays
 * a raw string here.
 */
package de.bravivan.videocall.domain.model

import java.io.Serializable

data class CallerInformationEntity(
    val displayName: String,
    val age: Int?,
    val gender: String,
    val photoUrl: String?,
    val channelToken: String,
    val channel: String,
    val cipherName: String,
    val sharedSecret: String
) : Serializable
