/*
 * Holds a partner's identity, picture and match data; only gender may be null. Serializable, so
 * PartnerSoldaFenParams can hold it.
 */
package de.bravivan.messenger.app.profile.soldafen.data.model

import de.bravivan.core.models.Gender
import de.bravivan.core.models.HowWeMatch

import java.io.Serializable

data class SoldaFenPartner(
    val chiffre: String,
    val displayName: String,
    val gender: Gender?,
    val pictureUrl: String,
    val howWeMatch: HowWeMatch,
) : Serializable
