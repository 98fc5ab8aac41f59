/*
 * Turns a like category into the matching domain Like; only the ABOUTME category needs the profile
 * question id.
 */
package de.bravivan.communication.likes.domain.factory

import de.bravivan.communication.likes.domain.model.Like
import de.bravivan.communication.messaging.domain.model.LikeCategory

class LikeFactory {

    private fun requireProfileQuestionId(origId: Int?) = origId
        ?: error("No profile question id provided")

    fun create(likeCategory: LikeCategory, profileQuestionId: Int?) = when (likeCategory) {
        LikeCategory.PHOTOS -> Like.ProfilePhoto
        // If the id is null, error() throws an IllegalStateException instead of building a
        // question like.
        LikeCategory.ABOUTME -> Like.ProfileQuestion(requireProfileQuestionId(profileQuestionId))
        LikeCategory.ABOUT_ME_STATEMENT -> Like.AboutMeStatement
    }
}
