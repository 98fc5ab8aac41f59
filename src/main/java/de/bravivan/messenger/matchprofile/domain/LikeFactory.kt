/*
 * Builds a Like from a liked category; ABOUTME needs a non-null profile question id, and a null id
 * makes checkNotNull throw IllegalStateException.
 */
package de.bravivan.messenger.matchprofile.domain

import de.bravivan.messenger.matchprofile.domain.model.Like
import de.bravivan.messenger.model.Category

class LikeFactory {

    private fun requireProfileQuestionId(origId: Int?): Int {
        checkNotNull(origId) { "No profile question id provided" }

        return origId
    }

    fun create(likeCategory: Category, profileQuestionId: Int?) = when (likeCategory) {
        Category.PHOTOS -> Like.ProfilePhoto
        Category.ABOUTME -> {
            val id = requireProfileQuestionId(profileQuestionId)
            Like.ProfileQuestion(id)
        }
        // Both statement categories produce the same AboutMeStatement like, so they cannot be told
        // apart afterwards.
        Category.PERSONALSTATEMENT -> Like.AboutMeStatement
        Category.WHAT_MAKES_ME_SPECIAL -> Like.AboutMeStatement
    }
}
