package app.screen

import android.content.ContentResolver
import android.provider.Settings

/**
 * Wrapper class for retrieving the Android ID.
 */
class AndroidIdProvider(private val contentResolver: ContentResolver) {

    /**
     * A missing ANDROID_ID becomes an empty string, so callers always get a non-null value.
     */
    fun getAndroidId() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

}
