/*
 * Declares a resend-code gate: a StateFlow of whether resending is enabled, a reset, and a block
 * lasting a given number of seconds.
 */
package de.bravivan.authentication.common.domain

import kotlinx.coroutines.flow.StateFlow

interface DeviceVerificationBlockedRepository {
    fun getResendCodeEnabledState(): StateFlow<Boolean>
    fun resetBlockedState()
    fun startBlock(blockSeconds: Long)
}
