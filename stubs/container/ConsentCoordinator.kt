// Stands in for the coordinator of the Usercentrics consent SDK's banner UI (not served by the
// registry), under the package the app's copy of its dialog controller
// (app.alignment.ConsentDialogController) imports.
package container

import app.alignment.ConsentUserResponse

/** Takes the user's answer when the banner is closed. */
interface ConsentCoordinator {
    fun onConsentResponse(response: ConsentUserResponse)
}
