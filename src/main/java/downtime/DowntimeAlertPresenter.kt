/*
 * Reacts to downtime reports by opening the alert activity once, invalidating user state, and then
 * forwarding every report to an optional listener. onDowntime sets isShown before starting the
 * activity, so later reports skip the alert until reset clears the flag along with the listener.
 */
package downtime

import android.content.Context
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase
import javax.inject.Provider

class DowntimeAlertPresenter(
    private val downtimeAlertActivityIntentFactory: DowntimeAlertActivityIntentFactory,
    private val invalidateUserStateUseCaseProvider: Provider<InvalidateUserStateUseCase>,
    private val applicationContext: Context
) : DowntimeListener {

    private var listener: DowntimeListener? = null

    var isShown: Boolean = false
        private set

    var isSuppressed: Boolean = false
        private set

    private fun invalidateUserState() {
        // The use case is fetched from the provider only when an alert fires, not when the
        // presenter is constructed.
        invalidateUserStateUseCaseProvider.get().invoke()
    }

    private fun showAlert(downtimeType: DowntimeType) {
        val intent = downtimeAlertActivityIntentFactory.createIntent(applicationContext, downtimeType)
        applicationContext.startActivity(intent)
    }

    private fun showAlertAndInvalidate(downtimeType: DowntimeType) {
        // The flag is set first, so if starting the activity or invalidating throws, later reports
        // still do not retry the alert.
        isShown = true
        showAlert(downtimeType)
        invalidateUserState()
    }

    /**
     * After a reset, the next report shows the alert again, but no listener is notified until
     * setListener is called.
     */
    fun reset() {
        listener = null
        isShown = false
    }

    fun setListener(listener: DowntimeListener) {
        this.listener = listener
    }

    // The alert is shown only once until reset; the listener is notified every time.
    override fun onDowntime(downtimeType: DowntimeType) {
        if (!isShown) {
            showAlertAndInvalidate(downtimeType)
        }
        listener?.onDowntime(downtimeType)
    }

    fun setSuppressed(suppressed: Boolean) {
        isSuppressed = suppressed
    }
}
