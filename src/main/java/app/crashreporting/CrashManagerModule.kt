/*
 * Chooses the crash Logger the app uses. When the ConsentStatus passed in is active, Crashlytics,
 * an ErrorLoggerBridge and a RethrowExceptionCrashManager are wrapped in one
 * CrashManagerDelegator; otherwise the Crashlytics logger is returned alone.
 */
package app.crashreporting

import crash.reporting.Logger
import crashlytics.CrashlyticsLogger
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.crashmanager.domain.CrashManagerDelegator
import de.bravivan.crashmanager.domain.RethrowExceptionCrashManager
import app.logging.ErrorLoggerBridge
import settings.ConsentStatus

class CrashManagerModule {

    /**
     * Kotlin mangles the JVM names of internal functions, so this annotation keeps the plain name
     * callable from Java.
     */
    @JvmName("createCrashManager")
    internal fun createCrashManager(
        buildConfigWrapper: ConsentStatus,
        crashlyticsCrashManager: CrashlyticsLogger,
        isDebugToggleEnabledUseCase: IsDebugToggleEnabledUseCase
    ): Logger {
        if (buildConfigWrapper.isActive) {
            val delegates = setOf<Logger>(
                crashlyticsCrashManager,
                ErrorLoggerBridge(),
                RethrowExceptionCrashManager(isDebugToggleEnabledUseCase)
            )
            return CrashManagerDelegator(delegates)
        }
        return crashlyticsCrashManager
    }
}
