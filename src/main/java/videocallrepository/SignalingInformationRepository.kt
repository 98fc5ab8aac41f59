package videocallrepository

import de.bravivan.videocall.data.model.AgoraSignalingInformation
import de.bravivan.videocall.data.remote.api.VideoCallApi

/**
 * The signalling (RTM) login of this user, as the server hands it out: the Agora app id, user id
 * and token. Kept once fetched until cleared.
 */
class SignalingInformationRepository(private val videoCallApi: VideoCallApi) {

    /**
     * Volatile, so a login stored on one thread is seen on others. A failed request, unsuccessful
     * response, empty body or missing token yields null and is not stored.
     */
    @Volatile
    private var signalingInformation: AgoraSignalingInformation? = null

    /** Blocks on the request: to be called off the main thread. Null when the server gives none. */
    fun getSignalingInformation(): AgoraSignalingInformation? =
        signalingInformation ?: runCatching { videoCallApi.getSignalingInformation().execute() }
            .getOrNull()
            ?.takeIf { it.isSuccessful }
            ?.body()
            ?.agoraRtmToken
            ?.also { signalingInformation = it }

    /**
     * The next getSignalingInformation asks the server again.
     */
    fun clearSignalingInformation() {
        signalingInformation = null
    }
}
