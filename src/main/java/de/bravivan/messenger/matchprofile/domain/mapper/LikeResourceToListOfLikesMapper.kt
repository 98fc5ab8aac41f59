/*
 * Expands a LikeResource into the flat list of Like values it records. NothingLiked gives an empty
 * list. Likes yields the photo like first, then the statement like, then one ProfileQuestion for
 * each stored id in list order.
 */
package de.bravivan.messenger.matchprofile.domain.mapper

import de.bravivan.messenger.matchprofile.data.model.LikeResource
import de.bravivan.messenger.matchprofile.domain.model.Like
import app.mapping.Mapper

class LikeResourceToListOfLikesMapper : Mapper<LikeResource, List<Like>> {

    private fun mapExistingLikesToListOfLikes(from: LikeResource.Likes): MutableList<Like> {
        val results = mutableListOf<Like>()

        if (from.profilePhotoLiked) {
            results.add(Like.ProfilePhoto)
        }

        if (from.aboutMeStatementLiked) {
            results.add(Like.AboutMeStatement)
        }

        // Duplicate ids produce duplicate ProfileQuestion entries.
        from.likedProfileQuestions.forEach {
            results.add(Like.ProfileQuestion(it))
        }

        return results
    }

    override fun map(from: LikeResource) = when (from) {
        is LikeResource.Likes -> mapExistingLikesToListOfLikes(from)
        LikeResource.NothingLiked -> emptyList()
    }
}
