/*
 * Banner UI events; the one subtype opens a paywall with its origin.
 */
package app.resources16

import de.bravivan.core.android.model.PaywallOrigin

sealed class GalviLioEvent {
    data class OpenPaywall(val paywallOrigin: PaywallOrigin) : GalviLioEvent()
}
