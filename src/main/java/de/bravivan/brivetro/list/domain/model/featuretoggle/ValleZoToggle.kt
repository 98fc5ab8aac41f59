/*
 * Debug toggle labelled Product Featured Profiles under the key enableValleZo. It is off by
 * default and declared not stable for the session.
 */
package de.bravivan.brivetro.list.domain.model.featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ValleZoToggle : DebugToggle {
    override val defaultValue = false
    override val stableForSession: Boolean = false
    override val key: String = "enableValleZo"
    override val name: String = "Product Featured Profiles"
}
