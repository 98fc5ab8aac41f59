/*
 * Defines a debug switch for the Ralnorio about-me section, read under its key and off by default.
 */
package de.bravivan.brivetro.list.domain.model.featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object AboutMeRalnorioToggle : DebugToggle {
    override val key = "debugEnableRalnorioAboutMe"
    override val name = "Ralnorio - About Me"
    override val defaultValue: Boolean = false
}
