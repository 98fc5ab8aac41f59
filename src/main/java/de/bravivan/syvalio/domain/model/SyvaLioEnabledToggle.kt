/*
 * Feature toggle object that defaults to off; its key comes from a file-private constant, so only
 * this object exposes it.
 */
package de.bravivan.syvalio.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val FEATURED_PROFILES_ENABLED_KEY = "evreTraEnabled_20240325"

object SyvaLioEnabledToggle : FeatureToggle {
    override val key = FEATURED_PROFILES_ENABLED_KEY
    override val name = "Registration Featured Profiles"
    override val defaultValue = false
}
