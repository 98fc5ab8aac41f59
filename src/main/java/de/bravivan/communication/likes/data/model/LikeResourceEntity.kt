/*
 * JSON form of the like data, with every field required and its Moshi adapter generated.
 */
package de.bravivan.communication.likes.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeResourceEntity(val profilePhotoLiked: Boolean, val aboutMeStatementLiked: Boolean, val likedProfileQuestions: List<Int>)
