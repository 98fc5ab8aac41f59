/*
 * Request body carrying a user status and a file extension.
 */
package com.caldevik.photoupload.model

data class PhotoTokenRequest(
        var userStatus: Int,
        var extension: String
)
