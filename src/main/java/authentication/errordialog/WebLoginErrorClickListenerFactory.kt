/*
 * Creates a WebLoginErrorClickListener wired to the shared URL, tracking and browser-launch
 * collaborators. It sets the listener's type and context right away, so the listener is ready
 * before a dialog button gets it. Each call returns a new listener, so dialogs never share its
 * mutable state.
 */
package authentication.errordialog

import android.content.Context
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class WebLoginErrorClickListenerFactory(
    private val authenticationTypeTrackingEventFactory: AuthenticationTypeTrackingEventFactory,
    private val entryPointUrlFactory: PromotionEntryPointUrlFactory,
    private val trackEventUseCase: TrackEventUseCase,
    private val webBrowserLauncher: ContextStringCallback
) {

    fun createClickListener(
        authenticationType: AuthenticationType,
        context: Context
    ): WebLoginErrorClickListener {
        return WebLoginErrorClickListener(
            entryPointUrlFactory,
            trackEventUseCase,
            authenticationTypeTrackingEventFactory,
            webBrowserLauncher
        ).apply {
            // Both setters must run before any click, or onClick sees a null type or context.
            setAuthenticationType(authenticationType)
            setContext(context)
        }
    }
}
