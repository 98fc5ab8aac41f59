/*
 * Builds the "view_start" event for opening a partner profile, reading chiffre, matching points,
 * photo count and lifestyle answers from the profile. cd2 is computed once at construction by the
 * private helper.
 */
package de.bravivan.matchprofile.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.matchprofile.domain.model.MatchProfile

data class PartnerProfileOpenTrackingEvent(
    val profile: MatchProfile,
    val trackingOrigin: TrackingOrigin
) : DwhEvent {
    override val category = "partner_profile"
    override val subcategory = "profile"
    override val action = "view_start"
    override val targetId: String = profile.profileInformation.chiffre
    override val path = trackingOrigin.getPath()
    override val referrer = trackingOrigin.getReferrer()
    override val cd1: String = profile.profileInformation.chiffre
    override val cd2: String = getFormattedLifestyleCategoriesAnswerCount(profile)
    override val cd3: String = profile.matchingInformation.matchingpoints.toString()
    /**
     * Three photos give "3_photos".
     */
    override val cd5: String = "${profile.numberOfPhotos.toString()}_photos"

    /**
     * Counts answers rather than categories: matched answers if any exist, otherwise all answers.
     */
    private fun getFormattedLifestyleCategoriesAnswerCount(profile: MatchProfile): String {
        var countMatchingLifestyleCategories = 0
        var countAllLifestyleCategories = 0

        profile.lifestyleCategoryItems.forEach { category ->
            countMatchingLifestyleCategories += category.answers.count { it.matched }
            countAllLifestyleCategories += category.answers.count()
        }

        // Two categories with 1 of 3 answers matched give "1_similarities"; with none matched they
        // give "3_interests", and no categories give "0_interests".
        return if (countMatchingLifestyleCategories > 0) {
            "${countMatchingLifestyleCategories}_similarities"
        } else {
            "${countAllLifestyleCategories}_interests"
        }
    }
}
