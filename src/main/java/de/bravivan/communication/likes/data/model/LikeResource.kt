/*
 * Parcelable sealed model of what a profile viewer liked: Likes holds two flags and an Int list of
 * liked profile questions, each defaulting to nothing liked, while NothingLiked carries no data.
 */
package de.bravivan.communication.likes.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LikeResource : Parcelable {

    @Parcelize
    data class Likes(
        val profilePhotoLiked: Boolean = false,
        val aboutMeStatementLiked: Boolean = false,
        val likedProfileQuestions: List<Int> = listOf()
    ) : LikeResource()

    @Parcelize
    object NothingLiked : LikeResource()
}
