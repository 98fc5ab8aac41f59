/*
 * Holds one partner picture: an id and a mitigation are required, while url, description and
 * realTimePhoto default to empty or false.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.matchprofile.domain.model.PartnerPicture
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation

data class MatchPicture(
    override val id: Int,
    override val url: String = "",
    override val description: String = "",
    override val realTimePhoto: Boolean = false,
    override val mitigation: PictureMitigation): PartnerPicture
