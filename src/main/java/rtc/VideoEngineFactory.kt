package rtc

/** The factory of the call's video (RTC) engine, under the name the call screen imports. */
typealias VideoEngineFactory = de.bravivan.messenger.videocall.domain.RtcEngineFactory
