/*
 * Describes one partner picture and the PictureMitigation that applies to it.
 */
package de.bravivan.contract.matchprofile.domain.model

interface PartnerPicture {
    val id: Int?
    val url: String
    val mitigation: PictureMitigation
    val description: String
    val realTimePhoto: Boolean
}
