/*
 * Implements Logger so that each of its four methods only calls CommonUtils.noOp(). No argument,
 * including the chiffre passed to init, is stored or passed on.
 */
package de.bravivan.persistence.localstorage.domain

import crash.reporting.Logger
import app.util.CommonUtils

object NoOpCrashManager : Logger {
    override fun init(chiffre: String) {
        CommonUtils.noOp()
    }

    override fun logException(e: Throwable) {
        CommonUtils.noOp()
    }

    override fun logMessage(message: String) {
        CommonUtils.noOp()
    }

    override fun setUserIdentifier(userIdentifier: String) {
        CommonUtils.noOp()
    }
}
