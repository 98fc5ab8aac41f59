/*
 * Two constants, MATCHING_TAB and PROFILE_TAB, for where a match profile visit happens.
 */
package de.bravivan.contract.matchprofile.view.model

enum class MatchProfileVisitPlace {
    MATCHING_TAB,
    PROFILE_TAB
}
