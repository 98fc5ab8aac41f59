// Stands in for the display request of the Usercentrics consent SDK's banner UI (not served by the
// registry), under the package the app's copy of its dialog controller
// (app.alignment.ConsentDialogController) imports.
package display

import android.content.Context
import app.alignment.BannerSettings
import app.alignment.LayoutMode
import com.usercentrics.sdk.UsercentricsSDK
import container.ConsentCoordinator
import container.ConsentsViewModel
import consent.theme.Theme
import holder.UiNavigation
import holder.UiUsercentrics
import viewstate.ViewState

/** Everything the banner's container shows its content with. */
data class DisplayRequest(
    val context: Context,
    val viewState: ViewState,
    val usercentrics: UiUsercentrics,
    val consentMgmt: UsercentricsSDK,
    val compilation: String?,
    val consent: String?,
    val badgeConfig: BannerSettings?,
    val responseData: ConsentsViewModel?,
    val token: String?,
    val navController: UiNavigation,
    val theme: Theme,
    val dialogLayout: Boolean,
    val coordinator: ConsentCoordinator,
    val mode: LayoutMode,
    val badgeVisible: Int?
)
