/*
 * Handles clicks on the positive button of 403 and 429 authentication error dialogs. A click first
 * tracks the web login or registration event for the stored type, then opens the browser at the
 * entry point URL. The type and context are set by setters after construction, which the factory
 * does. If no context was set, or it has been collected, only the tracking event is sent.
 */
package authentication.errordialog

import android.content.Context
import android.content.DialogInterface
import app.ui.callbacks.ContextStringCallback
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import java.lang.ref.WeakReference

class WebLoginErrorClickListener(
    private val entryPointUrlFactory: PromotionEntryPointUrlFactory,
    private val trackEventUseCase: TrackEventUseCase,
    private val authenticationTypeTrackingEventFactory: AuthenticationTypeTrackingEventFactory,
    private val webBrowserLauncher: ContextStringCallback
) : DialogInterface.OnClickListener {

    // Held weakly so the listener does not keep the context alive.
    private var contextReference: WeakReference<Context>? = null
    /**
     * A null type leads to a NoOp event and the default entry point URL.
     */
    private var authenticationType: AuthenticationType? = null

    fun setAuthenticationType(authenticationType: AuthenticationType?) {
        this.authenticationType = authenticationType
    }

    fun setContext(context: Context) {
        WeakReference(context).run {
            contextReference = this
        }
    }

    /**
     * Tracking runs before the context check, so it fires even when the browser cannot be
     * launched. The which argument is ignored, so any button using this listener behaves the same.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        trackEventUseCase(authenticationTypeTrackingEventFactory.createTrackingEvent(authenticationType))
        contextReference?.get()?.let { context ->
            val entryPointUrl = entryPointUrlFactory.createEntryPointUrl(authenticationType)
            webBrowserLauncher(entryPointUrl, context)
        }
    }
}
