/*
 * Event payload reporting upload progress against a total size, identified by
 * UPDATE_PROGRESS_EVENT.
 */
package com.caldevik.module.photo.upload.event

data class PhotoUploadUpdateProgress(val photoUploadSize: Int, val progress: Int)  {
    companion object {
        const val UPDATE_PROGRESS_EVENT = "com.caldevik.module.photo.upload.event.PhotoUploadUpdateProgress.UPDATE_PROGRESS_EVENT"
    }
}
