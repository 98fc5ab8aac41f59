/*
 * Bundles every section of one match profile into a single value; as a data class, it compares and
 * copies by these eight fields.
 */
package de.bravivan.messenger.matchprofile.domain.model

data class MatchProfile(
    val profileInformation: MatchProfileInformation,
    val factFile: MatchProfileFactFile,
    val myUser: MatchProfileMyUser,
    val questionItems: List<MatchProfileQuestion>,
    val shortFactItems: List<MatchProfileShortFact>,
    val interestItems: List<MatchProfileInterest>,
    val matchingInformation: MatchProfileHowWeMatch,
    val similarityCategoryItems: List<MatchProfileSimilarityCategory>
)
