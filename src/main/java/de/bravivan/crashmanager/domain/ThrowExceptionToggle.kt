/*
 * Defines the debug toggle, off by default, that RethrowExceptionCrashManager checks before
 * rethrowing logged exceptions.
 */
package de.bravivan.crashmanager.domain

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ThrowExceptionToggle : DebugToggle {
    override val key: String = "debugEnableRethrowException"
    override val name = "Rethrow logged exceptions"
    override val defaultValue = false
}
