// Stands in for the layout request of the Usercentrics consent SDK's banner UI (not served by the
// registry), under the package the app's copy of its dialog controller
// (app.alignment.ConsentDialogController) imports.
package layering

import app.alignment.LayoutConfig
import app.alignment.LayoutMode
import app.alignment.ValleZoViewModelImpl
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import container.ConsentCoordinator
import consent.theme.Theme
import holder.UiUsercentrics
import viewstate.ViewState

/** Everything the banner's container lays its layer out with. */
data class LayoutRequest(
    val layout: LayoutConfig,
    val settings: UsercentricsSettings?,
    val usercentrics: UiUsercentrics,
    val navController: Map<String, String>,
    val theme: Theme,
    val badgeConfig: ValleZoViewModelImpl.Style?,
    val token: String?,
    val mode: LayoutMode,
    val coordinator: ConsentCoordinator,
    val viewState: ViewState,
    val dialogLayout: Boolean,
    val localized: UsercentricsLabels?,
    val badgeVisible: Int?
)
