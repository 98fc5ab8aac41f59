/*
 * Creates an Agora RtmClient for an app id and wires the shared event listener in three places:
 * client callbacks, an adapter-wrapped client reference and the call manager. Failures are
 * reported rather than thrown.
 */
package de.bravivan.messenger.videocall.domain

import android.content.Context
import config.AgoraConfig
import engine.EngineEventListener
import rtm.RtmClientAdapter
import io.agora.rtm.RtmClient
import crash.CrashManager

class RtmClientFactory(
    private val agoraConfig: AgoraConfig,
    private val applicationContext: Context,
    private val crashManager: CrashManager,
    private val engineEventListener: EngineEventListener
) {
    fun create(agoraAppId: String): RtmClient? {
        RtmClient.setRtmServiceContext(agoraConfig.rtmServiceContext())
        var client: RtmClient? = null
        try {
            client = RtmClient.createInstance(applicationContext, agoraAppId, engineEventListener)
            engineEventListener.setRtmClient(RtmClientAdapter(client))
            client.rtmCallManager.setEventListener(engineEventListener)
        } catch (e: Exception) {
            crashManager.report(e)
        }
        return client
    }
}
