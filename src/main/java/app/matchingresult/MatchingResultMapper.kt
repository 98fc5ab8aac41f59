/*
 * Converts a remote matching-result response into the domain MatchingResult used by the matching
 * screens. The public map is the single entry point, and it hands each section of the response to
 * a private helper. Categories, motivations and communication rights go to injected mappers; the
 * other sections are copied field by field. Almost every nested section may be missing and then
 * becomes null, but a missing category list becomes an empty list. A contact state that does not
 * parse becomes null instead of making the mapping fail. The class keeps no state between calls.
 */
package app.matchingresult

import app.communication.rights.CommunicationRightsMapper
import app.mapping.Mapper
import app.soldafen.di.MotivationMapper
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.soldafen.data.remote.model.MotivationDescriptionResponse
import de.bravivan.soldafen.data.remote.model.PersonalityCategoryResponse
import de.bravivan.soldafen.domain.model.MatchingResult
import de.bravivan.soldafen.domain.model.MatchingResultPartner
import de.bravivan.soldafen.domain.model.MatchingResultUser
import de.bravivan.soldafen.domain.model.MatchingScore
import de.bravivan.soldafen.domain.model.MotivationDescription
import de.bravivan.soldafen.domain.model.PersonalityCategory
import de.bravivan.soldafen.partner.data.model.HowWeMatchResponse
import de.bravivan.soldafen.partner.data.model.MatchingResultPartnerResponse
import de.bravivan.soldafen.partner.data.model.MatchingResultResponse
import de.bravivan.soldafen.partner.data.model.MatchingResultUserResponse

internal class MatchingResultMapper(
    private val personalityCategoriesMapper: Mapper<PersonalityCategoryResponse, PersonalityCategory>,
    private val motivationMapper: MotivationMapper,
    private val communicationRightsMapper: CommunicationRightsMapper
) : Mapper<MatchingResultResponse, MatchingResult> {

    /**
     * A null list and an empty list both give an empty result; otherwise each element is mapped in
     * its original order.
     */
    private fun mapCategories(maybeCategoriesResponse: List<PersonalityCategoryResponse>?): List<PersonalityCategory> =
        (maybeCategoriesResponse ?: emptyList()).map { personalityCategoriesMapper.map(it) }

    /**
     * A null input gives null. ContactState.valueOf needs an exact enum constant name and throws
     * IllegalArgumentException for anything else, which is caught here and turned into null.
     */
    private fun parseContactState(rawContactState: String?) = rawContactState?.let {
        try {
            ContactState.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Returns null for a missing response. It also returns null when the response is present but
     * yields no motivations.
     */
    private fun mapMotivationDescription(response: MotivationDescriptionResponse?): MotivationDescription? {
        return if (response != null) {
            val name = response.name
            val motivations = response.list.map { motivationMapper.map(it) }
            // takeIf drops a description with zero motivations. For example, a response with a
            // name and an empty list maps to null rather than to a named, empty group.
            MotivationDescription(name, motivations).takeIf { it.list.isNotEmpty() }
        } else {
            null
        }
    }

    /**
     * Copies the display name and picture URL, or returns null when the user section is absent.
     */
    private fun mapMatchingResultUser(
        response: MatchingResultUserResponse?
    ): MatchingResultUser? {
        return if (response != null) {
            MatchingResultUser(
                name = response.displayName,
                pictureUrl = response.pictureUrl
            )
        } else {
            null
        }
    }

    /**
     * Like the user mapping, but also carries the unlocked flag.
     */
    private fun mapMatchingResultPartner(
        response: MatchingResultPartnerResponse?
    ): MatchingResultPartner? {
        return if (response != null) {
            MatchingResultPartner(
                name = response.displayName,
                pictureUrl = response.pictureUrl,
                unlocked = response.unlocked
            )
        } else {
            null
        }
    }

    /**
     * Delegates to the injected rights mapper only when rights are present, so that mapper never
     * receives null.
     */
    private fun mapCommunicationRights(
        response: CommunicationRightsResponse?
    ): CommunicationRights? {
        return if (response != null) {
            communicationRightsMapper.map(response)
        } else {
            null
        }
    }

    /**
     * Copies the four how-we-match figures unchanged into a MatchingScore, or returns null when
     * the section is absent.
     */
    private fun mapMatchingScore(
        response: HowWeMatchResponse?
    ): MatchingScore? {
        return if (response != null) {
            MatchingScore(
                matchingPoints = response.matchingpoints,
                personality = response.personality,
                habits = response.habits,
                interests = response.interests
            )
        } else {
            null
        }
    }

    /**
     * When motivations is null, the safe calls make both the positive and the negative group null.
     */
    override fun map(from: MatchingResultResponse) =
        MatchingResult(
            categories = mapCategories(from.categories),
            positiveMotivationGroup = mapMotivationDescription(from.motivations?.positive),
            negativeMotivationGroup = mapMotivationDescription(from.motivations?.negative),
            score = mapMatchingScore(from.howWeMatch),
            rights = mapCommunicationRights(from.rights),
            contactState = parseContactState(from.contactState),
            partner = mapMatchingResultPartner(from.partner),
            myUser = mapMatchingResultUser(from.myUser)
        )
}
