package rtm

import engine.RtmClientWrapper

/**
 * Hands out the signalling (RTM) client of the current Agora app; implemented by RtmClientProvider.
 */
interface RtmClient {
    /**
     * Returns the signalling client in its wrapper, for the current app.
     */
    fun get(): RtmClientWrapper
}
