/*
 * Turns the callback-based RTM online-status query into a suspend call by wrapping it in
 * suspendCoroutine. Each callback path resumes the continuation once, mapping the peer's status or
 * the error to a CalleeOnlineStatus.
 */
package de.bravivan.videocall.domain.usecase

import de.bravivan.videocall.domain.model.CalleeOnlineStatus
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mc0.RtmClient

class QueryCalleeRtmStatusUseCase(private val rtmClientProvider: RtmClient) {

    data class AgoraPartnerId(val value: String)

    /**
     * The coroutine stays suspended until a callback fires; suspendCoroutine gives no cancellation
     * hook.
     */
    suspend operator fun invoke(agoraPartnerId: AgoraPartnerId): CalleeOnlineStatus = suspendCoroutine { continuation ->
        val idList = hashSetOf(agoraPartnerId.value)
        val mRtmClient = rtmClientProvider.get()
        mRtmClient.queryPeersOnlineStatus(
            idList,
            object : ResultCallback<Map<String, Boolean>>
            {
                override fun onSuccess(statusMap: Map<String, Boolean>) {
                    // Only one id is queried, so the map is read by that key alone; a missing key
                    // yields null.
                    val peerOnlineStatus = statusMap[agoraPartnerId.value]
                    when (peerOnlineStatus) {
                        true -> continuation.resume(CalleeOnlineStatus.CalleeIsOnline(agoraPartnerId.value))
                        false -> continuation.resume(CalleeOnlineStatus.CalleeIsOffline(agoraPartnerId.value))
                        // No entry for the partner is reported like code 102, but without error
                        // details.
                        null -> continuation.resume(CalleeOnlineStatus.CallerIsNotLoggedIn(agoraPartnerId.value, null))
                    }
                }
                override fun onFailure(errorInfo: ErrorInfo) {
                    // Any code other than 102 becomes a generic error, and the ErrorInfo is not
                    // passed on.
                    when (errorInfo.errorCode) {
                        // Error code 102 is reported as the callee not being logged in
                        102 -> continuation.resume(CalleeOnlineStatus.CallerIsNotLoggedIn(agoraPartnerId.value, errorInfo))
                        else -> continuation.resume(CalleeOnlineStatus.ErrorRequestingCalleeStatus(null))
                    }
                }
            }
        )
    }
}
