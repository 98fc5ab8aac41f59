/*
 * Lists the two places a match profile visit is tagged with.
 */
package de.bravivan.matchprofile.view.model

enum class MatchProfileVisitPlace {
    MATCHING_TAB,
    PROFILE_TAB
}
