/*
 * Debug toggle for featured profiles, off by default and stored under its key.
 */
package de.bravivan.evretra.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object EvreTraEnabledToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "Featured Profiles Enabled"
    override val key: String = "areEvreTraEnabled_debug"
}
