/*
 * Carries three string values that Moshi reads and writes under the upper-case JSON keys named in
 * each @Json annotation.
 */
package de.bravivan.messenger.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseApplicationInfoDao(
    @Json(name = "DEFAULT_VERSION_CODE")
    val versionCode: String,
    @Json(name = "DEFAULT_ANDROID_SDK_INT")
    val androidSdk: String,
    @Json(name = "DEFAULT_KEY_VERSION_NAME")
    val versionName: String
)
