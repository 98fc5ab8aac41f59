package engine

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import java.util.concurrent.CopyOnWriteArraySet
import rtm.RtmClientAdapter

/**
 * The one listener that the engine factories hand to the Agora engines: it hears the video
 * engine's events, the signalling client's and its call manager's, and passes the engine's events
 * and the call invitations' on to whoever registered for them (the running call). The engines call
 * it on their own threads.
 */
class EngineEventListener : IRtcEngineEventHandler(), RtmClientListener, RtmCallEventListener {

    /**
     * Copy-on-write sets let the engines' threads iterate while a call adds or removes itself,
     * without a ConcurrentModificationException. Each iteration runs over a snapshot, so a handler
     * removed during dispatch may still receive the current event.
     */
    private val rtcEventHandlers = CopyOnWriteArraySet<IRtcEngineEventHandler>()
    private val callEventListeners = CopyOnWriteArraySet<RtmCallEventListener>()

    /** The signalling client that the client factory created last. */
    @Volatile
    var rtmClient: RtmClientAdapter? = null
        /**
         * Only setRtmClient writes it. Volatile makes the latest client visible to any thread that
         * reads it.
         */
        private set

    fun setRtmClient(rtmClientAdapter: RtmClientAdapter) {
        rtmClient = rtmClientAdapter
    }

    /**
     * A set ignores a second registration of the same handler, so one removal stops delivery.
     */
    fun addRtcEventHandler(handler: IRtcEngineEventHandler) {
        rtcEventHandlers += handler
    }

    /**
     * Removing a handler that was never added does nothing.
     */
    fun removeRtcEventHandler(handler: IRtcEngineEventHandler) {
        rtcEventHandlers -= handler
    }

    fun addCallEventListener(listener: RtmCallEventListener) {
        callEventListeners += listener
    }

    fun removeCallEventListener(listener: RtmCallEventListener) {
        callEventListeners -= listener
    }

    // The video engine's events.

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        // Every registered handler gets the event in turn; with none registered, the event is
        // dropped.
        rtcEventHandlers.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }
    }

    override fun onLeaveChannel(stats: RtcStats?) {
        rtcEventHandlers.forEach { it.onLeaveChannel(stats) }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        rtcEventHandlers.forEach { it.onUserJoined(uid, elapsed) }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        rtcEventHandlers.forEach { it.onUserOffline(uid, reason) }
    }

    override fun onError(err: Int) {
        rtcEventHandlers.forEach { it.onError(err) }
    }

    // The signalling client's events: no part of the app acts on them.

    override fun onConnectionStateChanged(state: Int, reason: Int) = Unit

    override fun onMessageReceived(message: RtmMessage?, peerId: String?) = Unit

    override fun onTokenExpired() = Unit

    override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?) = Unit

    // The call invitations' events.

    override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation) {
        // Invitation events reach only the registered call listeners; with none, they are dropped.
        callEventListeners.forEach { it.onLocalInvitationReceivedByPeer(localInvitation) }
    }

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String?) {
        callEventListeners.forEach { it.onLocalInvitationAccepted(localInvitation, response) }
    }

    override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String?) {
        callEventListeners.forEach { it.onLocalInvitationRefused(localInvitation, response) }
    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) {
        callEventListeners.forEach { it.onLocalInvitationCanceled(localInvitation) }
    }

    override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int) {
        callEventListeners.forEach { it.onLocalInvitationFailure(localInvitation, errorCode) }
    }

    override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {
        callEventListeners.forEach { it.onRemoteInvitationReceived(remoteInvitation) }
    }

    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) {
        callEventListeners.forEach { it.onRemoteInvitationAccepted(remoteInvitation) }
    }

    override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation) {
        callEventListeners.forEach { it.onRemoteInvitationRefused(remoteInvitation) }
    }

    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) {
        callEventListeners.forEach { it.onRemoteInvitationCanceled(remoteInvitation) }
    }

    override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode: Int) {
        callEventListeners.forEach { it.onRemoteInvitationFailure(remoteInvitation, errorCode) }
    }
}
