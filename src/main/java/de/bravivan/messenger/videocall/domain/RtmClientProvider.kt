/*
 * Caches one RtmClientWrapper per app id, mirroring RtcEngineProvider. Each synchronized get
 * compares the stored id with the wrapper's id and, if they differ, releases the old wrapper and
 * creates a new client.
 */
package de.bravivan.messenger.videocall.domain

import engine.RtmClientWrapper
import javax.inject.Provider

class RtmClientProvider(
    private val agoraAppIdStore: AgoraAppIdStore,
    private val rtmClientFactory: RtmClientFactory
): Provider<RtmClientWrapper>, rtm.RtmClient {
    /**
     * The null id makes the first get always create a client.
     */
    private var rtmClientWrapper = RtmClientWrapper(
        appId = null,
        rtmClient = null
    )

    @Synchronized
    override fun get(): RtmClientWrapper {
        val agoraAppId = agoraAppIdStore.get()
        if (rtmClientWrapper.appId() != agoraAppId) {
            rtmClientWrapper.release()
            rtmClientWrapper = RtmClientWrapper(
                appId = agoraAppId,
                rtmClient = rtmClientFactory.create(agoraAppId)
            )
        }
        return rtmClientWrapper
    }
}
