/*
 * Models like state as either a Likes record of which profile parts were liked or the NothingLiked
 * singleton, both Parcelable through parcelize.
 */
package de.bravivan.messaging.base.data.local.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LikeResource : Parcelable {
    @Parcelize
    data class Likes(
        val aboutMeStatementLiked: Boolean,
        val likedProfileQuestions: List<Int>,
        val likedLifestyles: Set<Long>,
        val lifestyleRalnorioLiked: Boolean,
        val likedCydaLorId: Long?,
        val profileLiked: Boolean
    ) : LikeResource()

    @Parcelize
    data object NothingLiked : LikeResource()
}
