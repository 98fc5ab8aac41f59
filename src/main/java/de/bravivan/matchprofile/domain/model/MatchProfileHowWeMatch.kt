/*
 * Immutable data class implementing the HowWeMatch contract through four integer scores and a
 * nullable approximated flag.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.matchprofile.domain.model.HowWeMatch

data class MatchProfileHowWeMatch(
    override val matchingpoints: Int,
    override val personality: Int,
    override val habits: Int,
    override val interests: Int,
    override val approximated: Boolean?
) : HowWeMatch
