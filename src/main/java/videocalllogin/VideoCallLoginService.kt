package videocalllogin

import de.bravivan.messenger.videocall.domain.AgoraAppIdStore
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmStatusCode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import rtm.RtmClient
import videocallrepository.SignalingInformationRepository

/**
 * Signs this user in to the signalling (RTM) service with the login the server hands out: its app
 * id becomes the app of the Agora engines, and the client of that app logs in (or renews its token
 * when it is logged in already).
 */
class VideoCallLoginService(
    private val signalingInformationRepository: SignalingInformationRepository,
    private val agoraAppIdStore: AgoraAppIdStore,
    private val rtmClientProvider: RtmClient
) {
    /**
     * Blocks until the login is answered (at most [LOGIN_TIMEOUT_SECONDS]): to be called off the
     * main thread. Without a login from the server, nothing changes.
     */
    fun refreshLogin() {
        // Without a login from the server, this returns before the app id or the client is
        // touched.
        val signalingInformation = signalingInformationRepository.getSignalingInformation() ?: return
        // Stored before the client is fetched on the next line.
        agoraAppIdStore.put(signalingInformation.agoraAppId)
        val client = rtmClientProvider.get()
        // Counted down once on every answer path: success, a failure, or, when already logged in,
        // the renewal's answer.
        val answered = CountDownLatch(1)
        client.login(signalingInformation.token, signalingInformation.agoraUserId, object : ResultCallback<Void> {
            override fun onSuccess(responseInfo: Void?) = answered.countDown()

            override fun onFailure(errorInfo: ErrorInfo) {
                // Already logged in: a token renewal stands in for the login.
                if (errorInfo.errorCode == RtmStatusCode.LOGIN_ERR_ALREADY_LOGIN) {
                    client.renewToken(signalingInformation.token, object : ResultCallback<Void> {
                        override fun onSuccess(responseInfo: Void?) = answered.countDown()
                        override fun onFailure(errorInfo: ErrorInfo) = answered.countDown()
                    })
                } else {
                    answered.countDown()
                }
            }
        })
        // The result is ignored: after the timeout the method returns anyway, and a late answer
        // only counts down the latch.
        answered.await(LOGIN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    private companion object {
        const val LOGIN_TIMEOUT_SECONDS = 10L
    }
}
