/*
 * Bundles Usercentrics settings, their services and a count, and nothing here checks the count
 * against services.size.
 */
package consent.settings

import com.usercentrics.sdk.v2.settings.data.UsercentricsService
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

internal data class NewSettingsData(
    val data: UsercentricsSettings,
    val services: List<UsercentricsService>,
    val servicesCount: Int
)
