/*
 * A Logger that rethrows logged exceptions while the debug toggle is on. Its other calls only
 * fetch a default instance.
 */
package de.bravivan.crashmanager.domain

import crash.reporting.Logger
import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import kotlinx.coroutines.runBlocking
import app.util.CommonUtils

class RethrowExceptionCrashManager(private val isDebugToggleEnabled: IsDebugToggleEnabledUseCase) : Logger {

    /**
     * runBlocking blocks the calling thread until the suspend toggle check returns, which lets the
     * synchronous Logger methods use it.
     */
    private fun isRethrowExceptionEnabled() = runBlocking {
        isDebugToggleEnabled(ThrowExceptionToggle)
    }

    override fun init(chiffre: String) {
        CommonUtils.getDefaultInstance()
    }

    /**
     * The toggle is read on every call, so switching it takes effect at once. Inside
     * CrashManagerDelegator, the throw also stops later loggers from receiving the exception.
     */
    override fun logException(e: Throwable) {
        if (isRethrowExceptionEnabled() && e != null) {
            throw e
        }
    }

    override fun logMessage(message: String) {
        CommonUtils.getDefaultInstance()
    }

    override fun setUserIdentifier(userIdentifier: String) {
        CommonUtils.getDefaultInstance()
    }
}
