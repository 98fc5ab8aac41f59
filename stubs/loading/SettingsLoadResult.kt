// Stands in for the settings load result of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copy of its consent service (app.alignment.ConsentService) imports.
package loading

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

/** How a settings load ended: with the settings, or with the error that stopped it. */
sealed class SettingsLoadResult {
    data class Success(val settings: UsercentricsSettings) : SettingsLoadResult()

    data class Failure(val error: Throwable) : SettingsLoadResult()
}
