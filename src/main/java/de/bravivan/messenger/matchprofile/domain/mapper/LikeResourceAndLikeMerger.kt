/*
 * Folds one Like into a stored LikeResource and returns a new value. An existing Likes record is
 * copied with the matching flag set or the question id appended. NothingLiked is replaced by a
 * fresh Likes that holds only that like.
 */
package de.bravivan.messenger.matchprofile.domain.mapper

import de.bravivan.messenger.matchprofile.data.model.LikeResource
import de.bravivan.messenger.matchprofile.domain.model.Like

class LikeResourceAndLikeMerger {
    /**
     * The question list is copied with toMutableList before appending, so the original record is
     * left unchanged. Ids are not deduplicated, so merging question 3 into [3] gives [3, 3].
     * Setting a flag that is already true has no effect.
     */
    private fun addLikeToExistingLikeResource(original: LikeResource.Likes, like: Like) = when (like) {
        Like.AboutMeStatement -> original.copy(aboutMeStatementLiked = true)
        Like.ProfilePhoto -> original.copy(profilePhotoLiked = true)
        is Like.ProfileQuestion -> original.copy(likedProfileQuestions = original.likedProfileQuestions.toMutableList().apply { add(like.id) })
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

    fun merge(original: LikeResource, like: Like) = when (original) {
        is LikeResource.Likes -> addLikeToExistingLikeResource(original, like)
        LikeResource.NothingLiked -> createNewLikeResourceFromLike(like)
    }
}
