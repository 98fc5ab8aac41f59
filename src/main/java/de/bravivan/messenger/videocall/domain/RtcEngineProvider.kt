/*
 * Hands out one cached RtcEngineWrapper per app id. Each synchronized get reads the store; if the
 * id changed, it releases the old wrapper and builds a new engine.
 */
package de.bravivan.messenger.videocall.domain

import engine.RtcEngineWrapper
import javax.inject.Provider

class RtcEngineProvider(
    private val agoraAppIdStore: AgoraAppIdStore,
    private val rtcEngineFactory: RtcEngineFactory
): Provider<RtcEngineWrapper> {
    /**
     * The null id differs from any stored string, so the first get always builds an engine.
     */
    private var rtcEngineWrapper = RtcEngineWrapper(
        appId = null,
        rtcEngine = null
    )

    @Synchronized
    override fun get(): RtcEngineWrapper {
        val agoraAppId = agoraAppIdStore.get()
        if (rtcEngineWrapper.appId() != agoraAppId) {
            rtcEngineWrapper.release()
            rtcEngineWrapper = RtcEngineWrapper(
                appId = agoraAppId,
                rtcEngine = rtcEngineFactory.create(agoraAppId)
            )
        }
        return rtcEngineWrapper
    }
}
