/*
 * Builds an Agora RtcEngine for a given app id. create assembles an RtcEngineConfig from the
 * application context, the shared event listener, the area code from AgoraConfig and a log config
 * whose level follows the build type. createRtcEngine then creates the engine and switches on
 * video, the communication profile and dual stream mode. Any exception during creation is reported
 * and yields null, so callers get a nullable engine.
 */
package de.bravivan.messenger.videocall.domain

import android.content.Context
import config.AgoraConfig
import engine.EngineEventListener
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import io.agora.rtc.RtcEngineConfig.LogConfig
import crash.CrashManager
import app.config.BuildConfigWrapper

class RtcEngineFactory(
    private val agoraConfig: AgoraConfig,
    private val applicationContext: Context,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val crashManager: CrashManager,
    private val engineEventListener: EngineEventListener
) {
    private fun createLogConfig() = LogConfig()
        .apply {
            level = getLogLevelForBuildType()
        }

    /**
     * The try covers both creation and the apply block, so a failure in enableVideo or the other
     * setters also reports the error and returns null.
     */
    private fun createRtcEngine(rtcEngineConfig: RtcEngineConfig) = try {
        RtcEngine.create(rtcEngineConfig).apply {
            enableVideo()
            // channel profile 0: communication
            setChannelProfile(0)
            enableDualStreamMode(true)
        }
    } catch (e: Exception) {
        crashManager.report(e)
        null
    }

    private fun createRtcEngineConfig(
        agoraAppId: String,
        logConfig: LogConfig,
        context: Context,
        engineEventListener: EngineEventListener,
        routingCodes: Int
    ) = RtcEngineConfig()
        .apply {
            mContext = context
            mAppId = agoraAppId
            mAreaCode = routingCodes
            mEventHandler = engineEventListener
            mLogConfig = logConfig
        }

    /**
     * Debug builds log at info level, and every other build turns engine logging off.
     */
    private fun getLogLevelForBuildType() = when(buildConfigWrapper.isDebug()) {
        true -> Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO)
        else -> Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_NONE)
    }

    fun create(agoraAppId: String) = createRtcEngine(
        createRtcEngineConfig(
            agoraAppId = agoraAppId,
            logConfig = createLogConfig(),
            context = applicationContext,
            engineEventListener = engineEventListener,
            routingCodes = agoraConfig.routingCodes()
        )
    )
}
