/*
 * Expands a stored LikeResource back into a flat list of Like values, the reverse of what
 * LikeResourceAndLikeMerger builds.
 */
package de.bravivan.communication.likes.domain.mapper

import de.bravivan.communication.likes.data.model.LikeResource
import de.bravivan.communication.likes.domain.model.Like
import app.mapping.Mapper

class LikeResourceToListOfLikesMapper : Mapper<LikeResource, List<Like>> {

    /**
     * Order is photo, then about-me statement, then questions in stored order; for example,
     * Likes(true, false, [3, 7]) gives [ProfilePhoto, ProfileQuestion(3), ProfileQuestion(7)].
     */
    private fun mapExistingLikesToListOfLikes(from: LikeResource.Likes): MutableList<Like> {
        val likes = mutableListOf<Like>()
        if (from.profilePhotoLiked) likes.add(Like.ProfilePhoto)
        if (from.aboutMeStatementLiked) likes.add(Like.AboutMeStatement)
        from.likedProfileQuestions.forEach { id -> likes.add(Like.ProfileQuestion(id)) }

        return likes
    }

    override fun map(from: LikeResource): List<Like> {
        return when (from) {
            is LikeResource.Likes -> mapExistingLikesToListOfLikes(from)
            LikeResource.NothingLiked -> emptyList()
        }
    }
}
