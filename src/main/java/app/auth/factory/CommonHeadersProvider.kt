/*
 * Assembles the common request headers once, when the instance is built, from locale, build,
 * screen and device data, including a composed User-Agent. Every getHeaders call returns that same
 * mutable map. Only the ad tracking id and the app instance id are fetched again, and only while
 * they are still blank.
 */
package app.auth.factory

import app.config.AppConfig
import app.screen.AndroidIdProvider
import app.screen.BuildInfo
import app.screen.ScreenInfo
import settings.ConsentStatus
import strings.NameProvider
import strings.ValueProvider

/**
 * Provides the common headers for app requests.
 */
class CommonHeadersProvider(
    acceptedLanguageHeaderProvider: AcceptedLanguageHeaderProvider,
    buildConfigWrapper: ConsentStatus,
    systemInfoWrapper: BuildInfo,
    clientVersionConfig: AppConfig,
    deviceConfigurationUtil: ScreenInfo,
    deviceIdProvider: AndroidIdProvider,
    private val appInstanceIdProvider: NameProvider,
    private val adIdProvider: ValueProvider
) {

    /**
     * Built once, so language, device id and version values do not follow later changes.
     */
    private val headers: MutableMap<String, String> = mutableMapOf(
        "Accept" to "application/json",
        "Accept-Language" to acceptedLanguageHeaderProvider.languageTag,
        "User-Agent" to buildUserAgent(
                buildConfigWrapper,
                systemInfoWrapper,
                deviceConfigurationUtil
        ),
        "client_version" to clientVersionConfig.platformVersion,
        "client_id" to deviceIdProvider.getAndroidId(),
        "app_version" to "android_" + buildConfigWrapper.label.replace('.', '_'),
        "AD-TRACKING-ID" to adIdProvider.value(),
        "APP-INSTANCE-ID" to appInstanceIdProvider.name()
    )

    /**
     * Yields, for example, "messenger/5.2 (Linux; U; Android 13; Pixel 7 Build/TQ3A) DeviceType:
     * Smartphone Screensize: 1080x2400".
     */
    private fun buildUserAgent(
            buildConfig: ConsentStatus,
            buildInfo: BuildInfo,
            screenInfo: ScreenInfo
    ): String {
        val userAgent = StringBuilder()

        userAgent.append("messenger/")
        userAgent.append(buildConfig.label)
        userAgent.append(" (Linux; U; Android ")
        // An empty release string falls back to "1.0".
        buildInfo.getRelease().run {
            if (isNotEmpty()) userAgent.append(this)
            else userAgent.append("1.0")
        }
        // The model is added only when the codename is exactly "REL" and the model is non-empty.
        if ("REL" == buildInfo.getCodename()) {
            buildInfo.getModel().run {
                if (isNotEmpty()) {
                    userAgent.append("; ")
                    userAgent.append(this)
                }
            }
        }
        // An empty build id leaves out the " Build/" part entirely.
        buildInfo.getId().run {
            if (isNotEmpty()) userAgent.append(" Build/$this")
        }
        val isTablet = screenInfo.isTablet()
        val size = screenInfo.getDisplaySize()
        // Closes the platform section, then adds the device type and the size as x by y.
        userAgent.append(")")
            .append(" DeviceType: ")
            .append(if (isTablet) "Tablet" else "Smartphone")
            .append(" Screensize: ")
            .append(size.x)
            .append("x")
            .append(size.y)

        return userAgent.toString()
    }

    /**
     * Returns the shared map itself, so callers see later in-place updates.
     */
    fun getHeaders(): Map<String, String> {
        // Each blank id is fetched again on every call until its provider returns a non-blank
        // value, which is then kept.
        if (headers["AD-TRACKING-ID"].isNullOrBlank()) {
            headers["AD-TRACKING-ID"] = adIdProvider.value()
        }
        if (headers["APP-INSTANCE-ID"].isNullOrBlank()) {
            headers["APP-INSTANCE-ID"] = appInstanceIdProvider.name()
        }
        return headers
    }

}
