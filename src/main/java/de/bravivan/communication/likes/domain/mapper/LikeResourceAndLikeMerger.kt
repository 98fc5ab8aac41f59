/*
 * Folds one new Like into a stored LikeResource and always returns a LikeResource.Likes. An
 * existing Likes value is copied with the new like switched on. NothingLiked is replaced by a
 * fresh Likes that holds only that like.
 */
package de.bravivan.communication.likes.domain.mapper

import de.bravivan.communication.likes.data.model.LikeResource
import de.bravivan.communication.likes.domain.model.Like

class LikeResourceAndLikeMerger {

    private fun addLikeToExistingLikeResource(
        original: LikeResource.Likes,
        like: Like
    ): LikeResource.Likes {
        return when (like) {
            Like.AboutMeStatement -> original.copy(aboutMeStatementLiked = true)
            Like.ProfilePhoto -> original.copy(profilePhotoLiked = true)
            is Like.ProfileQuestion -> {
                // The list is copied before adding, so the original resource's list is left
                // untouched; an id that is already there is appended a second time, not ignored.
                val list = original.likedProfileQuestions.toMutableList()
                list.add(like.id)
                original.copy(likedProfileQuestions = list)
            }
        }
    }

    private fun createNewLikeResourceFromLike(from: Like) = when (from) {
        Like.AboutMeStatement -> LikeResource.Likes(
            profilePhotoLiked = false,
            aboutMeStatementLiked = true,
            likedProfileQuestions = emptyList()
        )
        Like.ProfilePhoto -> LikeResource.Likes(
            profilePhotoLiked = true,
            aboutMeStatementLiked = false,
            likedProfileQuestions = emptyList()
        )
        is Like.ProfileQuestion -> LikeResource.Likes(
            profilePhotoLiked = false,
            aboutMeStatementLiked = false,
            likedProfileQuestions = listOf(from.id)
        )
    }

    /**
     * Example: merging NothingLiked with ProfileQuestion(5) gives Likes(false, false, [5]).
     */
    fun merge(original: LikeResource, new: Like) = when (original) {
        is LikeResource.Likes -> addLikeToExistingLikeResource(original, new)
        LikeResource.NothingLiked -> createNewLikeResourceFromLike(new)
    }
}
