/*
 * Models one image pair in which each side picks an image by id. The helper methods turn a pick
 * into an image URL and return an empty string when nothing resolves.
 */
package de.bravivan.messenger.icebreaker.data.model

import android.text.TextUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IcebreakerImagePair(
    val imagePairId: String,
    val firstImageId: String,
    val firstImageUrl: String,
    val secondImageId: String,
    val secondImageUrl: String,
    var mySelection: String?,
    val partnerSelection: String?
) {

    /**
     * A null selection and an empty selection both count as unanswered.
     */
    private val isFullyAnwsered: Boolean
        get() = !TextUtils.isEmpty(mySelection) && !TextUtils.isEmpty(partnerSelection)

    fun isImagePairMatched() = isFullyAnwsered && mySelection == partnerSelection

    fun getMatchingUrl(): String {
        // Only mySelection is compared against firstImageId, so any other matched value falls back
        // to secondImageUrl.
        if (isImagePairMatched()) return if (this.mySelection == firstImageId) firstImageUrl else secondImageUrl
        else return ""
    }

    fun getMyUrl(): String {
        if (!TextUtils.isEmpty(mySelection)) {
            if (mySelection == firstImageId) return firstImageUrl
            else if (mySelection == secondImageId) return secondImageUrl
        }
        // A selection that matches neither image id also ends up here.
        return ""
    }

    fun getPartnerUrl(): String {
        if (!TextUtils.isEmpty(partnerSelection)) {
            if (partnerSelection == firstImageId) return firstImageUrl
            if (partnerSelection == secondImageId) return secondImageUrl
        }
        return ""
    }
}
