package agora

import io.agora.rtc.RtcEngineConfig
import io.agora.rtm.RtmServiceContext

/**
 * Where the Agora engines reach their service: the RTC engine's area (routing) codes and the RTM
 * service context; both the global area.
 */
class AgoraConfig {
    /**
     * Global area code: the RTC engine is not limited to the servers of one region.
     */
    fun routingCodes(): Int = RtcEngineConfig.AreaCode.AREA_CODE_GLOB

    fun rtmServiceContext(): RtmServiceContext = RtmServiceContext().apply {
        areaCode = RtmServiceContext.AREA_CODE_GLOB
    }
}
