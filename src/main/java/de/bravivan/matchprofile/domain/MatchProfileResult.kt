/*
 * Models each stage of a match-profile load as a sealed subtype, so callers branch exhaustively on
 * it.
 */
package de.bravivan.matchprofile.domain

import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.mysong.contract.domain.model.Song

sealed class MatchProfileResult {
    data object Initial : MatchProfileResult()

    data object Loading : MatchProfileResult()

    data class Success(
        val profile: MatchProfile,
        val song: Song?,
    ) : MatchProfileResult()

    /**
     * Both error kinds default their cause to null, so either can be created without a throwable.
     */
    sealed class Error : MatchProfileResult() {
        abstract val throwable: Throwable?

        data class NetworkError(
            override val throwable: Throwable? = null,
        ) : Error()

        data class UnknownError(
            override val throwable: Throwable? = null,
        ) : Error()
    }

    /**
     * Returns the profile only for Success; Initial, Loading and both error kinds yield null.
     */
    fun getProfileOrNull(): MatchProfile? = if (this is Success) profile else null
}
