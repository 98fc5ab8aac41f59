/*
 * Upload result, where Gson fills photoUrl from the getPhotoUrl key.
 */
package com.caldevik.photoupload.model

import com.google.gson.annotations.SerializedName

data class PhotoUploadResponse(
        @SerializedName("getPhotoUrl")
        var photoUrl: String,
        var photoResourceId: String
)
