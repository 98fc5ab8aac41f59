/*
 * Serialized image pair that holds both users' picks and resolves them to image URLs. The URL
 * getters return an empty string when nothing applies.
 */
package de.bravivan.icebreaker.core.data.model

import android.text.TextUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IcebreakerImagePair(
    val imagePairId: String,
    val firstImageId: String,
    val firstImageUrl: String,
    val secondImageId: String,
    val secondImageUrl: String,
    val mySelection: String?,
    val partnerSelection: String?) {

    /**
     * TextUtils.isEmpty counts both null and "" as unanswered.
     */
    private fun isFullyAnwsered(): Boolean {
        return !TextUtils.isEmpty(mySelection) && !TextUtils.isEmpty(partnerSelection)
    }

    fun isImagePairMatched(): Boolean {
        return isFullyAnwsered() && mySelection == partnerSelection
    }

    /**
     * When matched, any selection other than firstImageId gives secondImageUrl. For example,
     * mySelection "a", partnerSelection "a" and firstImageId "a" give firstImageUrl.
     */
    fun getMatchingUrl(): String {
        return when (isImagePairMatched()) {
            true -> if (mySelection == firstImageId) firstImageUrl else secondImageUrl
            else -> ""
        }
    }

    /**
     * Unlike getMatchingUrl, an id matching neither image returns "".
     */
    fun getMyUrl(): String {
        if (!TextUtils.isEmpty(mySelection)) {
            if (mySelection == firstImageId) {
                return firstImageUrl
            }
            if (mySelection == secondImageId) {
                return secondImageUrl
            }
        }
        return ""
    }

    fun getPartnerUrl(): String {
        if (!TextUtils.isEmpty(partnerSelection)) {
            if (partnerSelection == firstImageId) {
                return firstImageUrl
            }
            if (partnerSelection == secondImageId) {
                return secondImageUrl
            }
        }
        return ""
    }
}
