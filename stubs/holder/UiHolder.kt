// Stands in for the holder of the Usercentrics consent SDK's banner UI (not served by the registry),
// under the package the app's copy of its dialog controller (app.alignment.ConsentDialogController)
// imports: the set-up SDK and the data the banner shows.
package holder

import com.usercentrics.sdk.UsercentricsSDK
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

/** What the banner works with: the SDK as the UI sees it, the SDK itself and the banner's data. */
class UiHolder(
    val usercentrics: UiUsercentrics,
    val consentManager: UsercentricsSDK,
    val data: UiData
)

/** The SDK as the banner sees it. */
class UiUsercentrics(private val sdk: UsercentricsSDK) {

    /**
     * Closing the banner without a decision answers with the consents as they stand and no
     * interaction; without the consent backend there is no controller id.
     */
    fun close(): PredefinedUIResponse =
        PredefinedUIResponse(UsercentricsUserInteraction.NO_INTERACTION, sdk.getConsents(), controllerId = "")
}

/** The banner's data: its settings and the id of the consent it collects. */
class UiData(
    val settings: UiSettings,
    val consentId: String?
)

/** The settings' content, the banner's links and labels, and the settings' version. */
class UiSettings(
    val content: UsercentricsSettings?,
    val navigation: UiNavigation,
    val compilation: String?
)

/** The banner's links (label to address) and its labels in the user's language. */
class UiNavigation(
    val links: Map<String, String>,
    val localized: UsercentricsLabels?
)
