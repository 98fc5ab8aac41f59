/*
 * Declares a suspending fetch of Usercentrics settings and a query for whether cached data was
 * used.
 */
package app.settings6

import com.usercentrics.sdk.core.settings.SettingsInitializationParameters
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

interface SettingsDataSource {
    suspend fun fetchSettings(settingsParams: SettingsInitializationParameters): UsercentricsSettings
    fun isCacheUsed(): Boolean
}
