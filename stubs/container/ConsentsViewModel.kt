// Stands in for the content of the Usercentrics consent SDK's banner UI (not served by the
// registry), under the package the app's copy of its dialog controller
// (app.alignment.ConsentDialogController) imports.
package container

import com.usercentrics.sdk.UsercentricsServiceConsent

/** The services the banner shows, each with its consent. */
class ConsentsViewModel(val consents: List<UsercentricsServiceConsent>)
