package engine

import android.content.Context
import android.view.SurfaceView
import io.agora.rtc.RtcEngine
import io.agora.rtc.internal.EncryptionConfig
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

/**
 * The video (RTC) engine of one Agora app id, as RtcEngineProvider hands it out. The engine is
 * null when the factory could not create it; the calls then do nothing and a join fails.
 */
class RtcEngineWrapper(
    private val appId: String?,
    private val rtcEngine: RtcEngine?
) {
    fun appId(): String? = appId

    /** Frees the engine, leaving its channel. */
    fun release() {
        // Without an engine there is nothing to destroy.
        if (rtcEngine != null) {
            // destroy is static: it acts on the engine the SDK holds, not through this field.
            RtcEngine.destroy()
        }
    }

    /** A new surface that a video canvas can render into. */
    fun createSurfaceView(context: Context): SurfaceView = RtcEngine.CreateRendererView(context)

    fun setVideoEncoderConfiguration(configuration: VideoEncoderConfiguration) {
        rtcEngine?.setVideoEncoderConfiguration(configuration)
    }

    /** Null detaches the local video from its surface. */
    fun setupLocalVideo(canvas: VideoCanvas?) {
        rtcEngine?.setupLocalVideo(canvas)
    }

    /** Null detaches the remote video from its surface. */
    fun setupRemoteVideo(canvas: VideoCanvas?) {
        rtcEngine?.setupRemoteVideo(canvas)
    }

    /**
     * Joins the channel with its token as the user, its media encrypted as given; false when there
     * is no engine or the engine refuses.
     */
    fun joinChannel(token: String, channelName: String, uid: Int, encryption: EncryptionConfig): Boolean {
        // Both engine calls return 0 on success.
        val engine = rtcEngine ?: return false
        // Encryption is enabled first; if that fails, the short-circuit skips the join, so the
        // channel is never joined without encryption.
        return engine.enableEncryption(true, encryption) == 0 &&
            engine.joinChannel(token, channelName, null, uid) == 0
    }

    fun leaveChannel() {
        rtcEngine?.leaveChannel()
    }
}
