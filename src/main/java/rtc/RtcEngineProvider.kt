package rtc

/** The call's engine provider, under the name the call screen imports. */
typealias RtcEngineProvider = de.bravivan.messenger.videocall.domain.RtcEngineProvider
