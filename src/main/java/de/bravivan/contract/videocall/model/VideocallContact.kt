/*
 * Serializable contact record where chiffre and display name are required, while age, picture URL
 * and gender are nullable.
 */
package de.bravivan.contract.videocall.model

import de.bravivan.core.models.Gender
import java.io.Serializable

data class VideocallContact(
    val age: Int?,
    val partnerChiffre: PartnerChiffre,
    val displayName: String,
    val previewPictureURL: String?,
    val gender: Gender?
) : Serializable
