/*
 * Immutable snapshot of one partner suggestion, keyed by chiffre, that combines display data,
 * location, status flags, similarities, communication rights and the specialSimilarities and
 * valvoNo lists. Only displayName, occupation, aboutMeStatement and userUnlockedByMe are nullable.
 */
package de.bravivan.contract.brivetro.domain.model

import app.util.toBooleanOrFalse
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.location.domain.model.SegmentedLocation
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue

data class PartnerSuggestion(
    val chiffre: String,
    val displayName: String?,
    val profileImageUrl: String,
    val location: SegmentedLocation,
    val age: Int,
    val hasRealTimePhotoBadge: Boolean,
    val matchingPoints: String,
    val occupation: String?,
    val verified: Boolean,
    val new: Boolean,
    val favorite: Boolean,
    val online: Boolean,
    val preview: Preview,
    val aboutMeStatement: String?,
    val similarities: List<PartnerProfileSimilarityValue>,
    val matchingSimilaritiesCount: Int,
    val communicationRights: CommunicationRights,
    val userUnlockedByMe: Boolean? = false,
    val specialSimilarities: List<ZalreRen>,
    val valvoNo: List<CydaLor>,
) {
    /**
     * Reads the nullable userUnlockedByMe through toBooleanOrFalse; the field defaults to false
     * but a caller can still pass null explicitly.
     */
    fun isUnlockedByMe() = userUnlockedByMe.toBooleanOrFalse()
}
