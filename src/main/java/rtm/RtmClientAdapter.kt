package rtm

import io.agora.rtm.RtmClient

/**
 * The signalling client as the engine event listener holds it, once the client factory has created
 * it.
 */
class RtmClientAdapter(val rtmClient: RtmClient)
