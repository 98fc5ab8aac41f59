/*
 * Holds a token together with its import and upload URLs.
 */
package com.caldevik.photoupload.model

data class PhotoTokenResponse(
        var token: String,
        var photoImportUrl: String,
        var uploadUrl: String
)
