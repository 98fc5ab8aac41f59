package engine

import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmStatusCode

/**
 * The signalling (RTM) client of one Agora app id, as RtmClientProvider hands it out. The client is
 * null when the factory could not create it; every call then fails.
 */
class RtmClientWrapper(
    private val appId: String?,
    private val rtmClient: RtmClient?
) {
    fun appId(): String? = appId

    /** Signs out and frees the client. */
    fun release() {
        rtmClient?.release()
    }

    fun login(token: String, userId: String, callback: ResultCallback<Void>) {
        // login returns Unit, so the Elvis branch runs only when the client is null. The callback
        // then fails at once, on the caller's thread.
        rtmClient?.login(token, userId, callback) ?: callback.onFailure(noClient(RtmStatusCode.LOGIN_ERR_INVALID_ARGUMENT))
    }

    fun renewToken(token: String, callback: ResultCallback<Void>) {
        // Same as login: fails at once when there is no client.
        rtmClient?.renewToken(token, callback) ?: callback.onFailure(noClient(RtmStatusCode.LOGIN_ERR_INVALID_ARGUMENT))
    }

    fun queryPeersOnlineStatus(peerIds: Set<String>, callback: ResultCallback<Map<String, Boolean>>) {
        // With no client, this reports the not-logged-in code, so callers handle it like a
        // signed-out client.
        rtmClient?.queryPeersOnlineStatus(peerIds, callback)
            ?: callback.onFailure(noClient(RtmStatusCode.QUERY_PEERS_ONLINE_STATUS_ERR_USER_NOT_LOGGED_IN))
    }

    /** An invitation to the callee to join the channel; null without a client. */
    fun createLocalInvitation(calleeId: String, channelId: String): LocalInvitation? =
        rtmClient?.rtmCallManager?.createLocalInvitation(calleeId)?.apply { this.channelId = channelId }

    fun sendLocalInvitation(invitation: LocalInvitation, callback: ResultCallback<Void>) {
        // Fails the callback when there is no client or no call manager.
        rtmClient?.rtmCallManager?.sendLocalInvitation(invitation, callback)
            ?: callback.onFailure(noClient(RtmStatusCode.LOCAL_INVITATION_ERR_NOT_LOGGEDIN))
    }

    fun cancelLocalInvitation(invitation: LocalInvitation) {
        // No callback is passed, so a failed cancel goes unreported. Without a client, nothing
        // happens.
        rtmClient?.rtmCallManager?.cancelLocalInvitation(invitation, null)
    }

    /**
     * The code tells callers the kind of failure; the message names the missing client.
     */
    private fun noClient(errorCode: Int) = ErrorInfo(errorCode, "no signalling client")
}
