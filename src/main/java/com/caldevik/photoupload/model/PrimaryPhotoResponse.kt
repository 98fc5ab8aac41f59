/*
 * Wraps a single boolean result, and the class is marked deprecated.
 */
package com.caldevik.photoupload.model

@Deprecated("this is used only to release 6.3, should be removed for 6.4")
data class PrimaryPhotoResponse(
        var result: Boolean
)
