/*
 * Holds which parts of a profile were liked, as a serializable record with a mix of required and
 * nullable fields; empty() supplies the starting value.
 */
package de.bravivan.messaging.base.data.local.model

import kotlinx.serialization.Serializable

@Serializable
data class LegacyLikeResourceEntity(
    val aboutMeStatementLiked: Boolean,
    val likedProfileQuestions: List<Int>,
    val likedLifestyles: Set<Long>?,
    val lifestyleRalnorioLiked: Boolean?,
    val likedCydaLorId: Long?,
    val profileLiked: Boolean?,
    val compatibilityInsightLiked: Boolean?,
    val mySongLiked: Boolean?,
) {
    companion object {
        /**
         * Not all-null: most nullable fields start as false or an empty set, while likedCydaLorId,
         * compatibilityInsightLiked and mySongLiked start as null.
         */
        fun empty() =
            LegacyLikeResourceEntity(
                aboutMeStatementLiked = false,
                likedProfileQuestions = emptyList(),
                likedLifestyles = emptySet(),
                lifestyleRalnorioLiked = false,
                likedCydaLorId = null,
                profileLiked = false,
                compatibilityInsightLiked = null,
                mySongLiked = null,
            )
    }
}
