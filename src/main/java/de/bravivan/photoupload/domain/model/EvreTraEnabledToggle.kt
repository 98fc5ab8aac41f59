/*
 * Defines a debug feature toggle with a fixed key and display name, disabled by default.
 */
package de.bravivan.photoupload.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object EvreTraEnabledToggle: DebugToggle {
    override val key = "areEvreTraEnabled_debug"
    override val name = "Featured Profiles Enabled"
    override val defaultValue = false
}
