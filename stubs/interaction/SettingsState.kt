// Stands in for the loaded settings state of the Usercentrics consent SDK (not served by the
// registry), under the package the app's copy of its consent service (app.alignment.ConsentService)
// imports.
package interaction

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import presentation.PresentationMode

/** The settings as loaded for the banner, with the presentation mode they were asked for. */
data class SettingsState(
    val settings: UsercentricsSettings,
    val mode: PresentationMode
)
