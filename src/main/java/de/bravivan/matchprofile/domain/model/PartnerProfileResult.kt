/*
 * Bundles a partner profile, an optional song and communication rights into one value.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.mysong.contract.domain.model.Song

data class PartnerProfileResult(
    val profile: PartnerProfile,
    val song: Song?,
    val rights: CommunicationRights
)
