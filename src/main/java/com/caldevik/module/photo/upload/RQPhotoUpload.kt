package com.caldevik.module.photo.upload

import android.app.Activity
import android.content.Intent

/**
 * The photo step of the relationship questionnaire (IntentFactory.buildRQPhotoUploadIntent, also
 * from the questionnaire's deep link): the photo tray, and once an upload is picked the
 * questionnaire goes on; the extra EXTRA_CALLBACK, when present, is handed back with the result.
 */
class RQPhotoUpload : ProfilePhotoUploadActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class starts the upload first. Any RESULT_OK then closes this step; a cancel
        // keeps it open.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The callback is passed back as received, null when the extra was absent.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CALLBACK, intent.getStringExtra(EXTRA_CALLBACK)))
            finish()
        }
    }

    companion object {
        const val EXTRA_CALLBACK = "com.caldevik.webview.rq.extra.EXTRA_CALLBACK"
    }
}
