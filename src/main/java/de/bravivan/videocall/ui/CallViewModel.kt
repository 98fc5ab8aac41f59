package de.bravivan.videocall.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.contract.videocall.model.VideocallContact
import de.bravivan.videocall.domain.model.CallState

/**
 * Contract of the video call screen: the call's state and the two preview streams are observed,
 * the screen starts and ends the call and reports when it finishes.
 */
abstract class CallViewModel : ViewModel() {

    /**
     * The stream shown full size; null until a stream is available.
     */
    abstract val bigPreviewStream: LiveData<VideoStream?>

    /**
     * The stream shown in the small corner preview; null until a stream is available.
     */
    abstract val smallPreviewStream: LiveData<VideoStream?>

    /**
     * Null until a call has been started.
     */
    abstract val callState: LiveData<CallState?>

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    abstract fun setCallEventListener(listener: CallEventListener)

    /**
     * A null contact cannot be called; the call then ends in an error state.
     */
    abstract fun startCall(calleeContact: VideocallContact?)

    /**
     * Hangs up and then closes the screen through the listener.
     */
    abstract fun endCall()

    /**
     * The screen is finishing; whatever the call still holds is released.
     */
    abstract fun onFinish()

    /**
     * Implemented by the screen: the view model closes it once the call has ended.
     */
    interface CallEventListener {
        fun finish()
    }

    /**
     * One video stream of the call, identified by the engine's user id of its source.
     */
    data class VideoStream(
        val uid: Int,
        val source: VideoStreamSource
    )

    /**
     * Tells whether the stream comes from the own camera or from the callee.
     */
    enum class VideoStreamSource {
        LOCAL,
        REMOTE
    }
}
