/*
 * Where a profile was opened from; parcelled by constant name.
 */
package de.bravivan.matchprofile.view.model

enum class MatchProfileVisitedFrom {
    MATCHING_TAB,
    MESSAGING,
}
