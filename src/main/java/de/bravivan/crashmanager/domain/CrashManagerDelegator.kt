/*
 * Fans each crash-reporting call out to every injected Logger, so a single CrashManager drives
 * several reporters.
 */
package de.bravivan.crashmanager.domain

import crash.CrashManager
import crash.reporting.Logger

/**
 * Calls run in the set's iteration order. An exception thrown by one logger stops the loop, so the
 * loggers after it miss that call.
 */
class CrashManagerDelegator(private val crashManagers: Set<Logger>) : CrashManager {
    override fun init(chiffre: String) {
        crashManagers.forEach { it.init(chiffre) }
    }

    override fun logException(e: Throwable) {
        crashManagers.forEach { it.logException(e) }
    }

    override fun logMessage(message: String) {
        crashManagers.forEach { it.logMessage(message) }
    }

    override fun setUserIdentifier(userIdentifier: String) {
        crashManagers.forEach { it.setUserIdentifier(userIdentifier) }
    }
}
