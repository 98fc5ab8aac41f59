package injection

import de.bravivan.videocall.ui.CallActivity

/**
 * The video call screen's component: injects CallActivity.
 */
interface CallComponent {
    /**
     * Fills CallActivity's injected members; call before any of them is used.
     */
    fun inject(callActivity: CallActivity)

    interface Factory {
        fun create(): CallComponent
    }
}
