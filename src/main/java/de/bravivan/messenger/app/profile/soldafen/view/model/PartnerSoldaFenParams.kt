/*
 * Pairs a partner with the user's own picture URL; it serializes whole because SoldaFenPartner is
 * Serializable.
 */
package de.bravivan.messenger.app.profile.soldafen.view.model

import de.bravivan.messenger.app.profile.soldafen.data.model.SoldaFenPartner

import java.io.Serializable

data class PartnerSoldaFenParams(
    val partner: SoldaFenPartner,
    val userPictureUrl: String,
) : Serializable
