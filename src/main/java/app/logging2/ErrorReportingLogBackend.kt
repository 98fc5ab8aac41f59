/*
 * Log backend that sends logs through Timber. Debug builds plant a plain debug tree; other builds
 * set up Datadog logging and plant a tree that forwards to it. Every log call picks a tree through
 * treeFor, which uses the given tag or derives one from the calling class on the stack.
 */
package app.logging2

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.api.SdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.timber.DatadogTree
import timber.log.Timber

object ErrorReportingLogBackend : LogBackend {

    // Stack frames of these classes are skipped when a tag is derived from the call stack.
    private val ignoredClassNames =
        listOf(
            ErrorReportingLogBackend::class.java.name,
            LogBackend::class.java.name,
            Logger::class.java.name
        )

    private fun buildConfig(sdk: SdkCore): com.datadog.android.log.Logger {
        return com.datadog.android.log.Logger.Builder(sdk).setRemoteLogThreshold(5).build()
    }

    private fun resolveTag(tag: String?): String? {
        if (tag != null) {
            return tag
        }
        // The first stack frame outside the logging classes is the caller, and its class name
        // becomes the tag.
        return Throwable().stackTrace.first { !ignoredClassNames.contains(it.className) }.toClassName()
    }

    // Simple class name without anonymous class suffixes such as "$1".
    private fun StackTraceElement.toClassName(): String {
        // For "app.feature.LoginScreen$1$2" this keeps "LoginScreen$1$2", then strips the suffix
        // to give "LoginScreen".
        return className
                .substringAfterLast('.')
                .let { simpleName ->
                    val matcher = anonymousSuffixPattern.matcher(simpleName)
                    if (matcher.find()) matcher.replaceAll("") else simpleName
                }
    }

    private fun initializeSdk(sdk: SdkCore) {
        // Logs must be enabled on this sdk before buildConfig builds a logger from it.
        Logs.enable(LogsConfiguration.Builder().build(), sdk)
    }

    private fun plantTree(buildConfig: com.datadog.android.log.Logger) {
        Timber.plant(DatadogTree(buildConfig))
    }

    private fun treeFor(tag: String?): Timber.Tree {
        val resolvedTag = resolveTag(tag) ?: return Timber.Forest
        // Timber.tag applies the tag to the next log call on the current thread only.
        return Timber.tag(resolvedTag)
    }

    override fun initialize(
        context: Context,
        environment: String,
        app: String,
        isDebug: Boolean
    ) {
        // Debug builds log only to the platform log and never start Datadog.
        if (!isDebug) {
            val environmentName = context.resources.getString(StyleIds.themeId)
            val environmentData = Configuration
                    .Builder(environmentName, environment, app, "Android-App")
                    .useSite(DatadogSite.EU1)
                    .build()
            val sdk = Datadog.initialize(context, environmentData, TrackingConsent.GRANTED)
            // When initialization yields no sdk, no tree is planted and later log calls reach no
            // tree from this backend.
            if (sdk != null) {
                initializeSdk(sdk)
                val buildConfig = buildConfig(sdk)
                // The production flag is "true" only when environment is exactly "release".
                buildConfig.addAttribute("parship_is_production_environment", (environment == "release").toString())
                buildConfig.addAttribute("parship_environment", app)
                plantTree(buildConfig)
            }
        } else {
            Timber.plant(Timber.DebugTree())
        }
    }

    override fun logVerbose(message: String?, vararg args: Any?, tag: String?) {
        treeFor(tag).v(message, *args)
    }

    override fun reportWarning(error: Throwable?, tag: String?) {
        treeFor(tag).w(error)
    }

    override fun reportError(error: Throwable?, tag: String?) {
        treeFor(tag).e(error)
    }

    override fun logInfo(message: String?, vararg args: Any?, tag: String?) {
        treeFor(tag).i(message, *args)
    }

    override fun logDebug(message: String?, vararg args: Any?, tag: String?) {
        treeFor(tag).d(message, *args)
    }

    override fun logError(message: String?, vararg args: Any?, tag: String?) {
        treeFor(tag).e(message, *args)
    }
}
