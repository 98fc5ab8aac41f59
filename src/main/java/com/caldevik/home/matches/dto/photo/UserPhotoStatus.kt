/*
 * Lists the photo statuses Gson reads from JSON; each SerializedName value exactly matches its
 * constant's own name.
 */
package com.caldevik.home.matches.dto.photo

import com.google.gson.annotations.SerializedName

enum class UserPhotoStatus {
    @SerializedName("APPROVED")
    APPROVED,
    @SerializedName("DENIED")
    DENIED,
    @SerializedName("UPLOADED")
    UPLOADED,
    @SerializedName("NO_CAPTION")
    NO_CAPTION


}
