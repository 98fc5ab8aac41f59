package premiumbanner

import androidx.lifecycle.ViewModel
import de.bravivan.core.android.model.PaywallOrigin

/**
 * Contract of the premium teaser banner that list screens and their data-binding layouts hold.
 * The paywall origin should be set before init so a banner click opens the paywall with it.
 */
abstract class PremiumBannerViewModel : ViewModel() {

    /**
     * setOrigin forwards here, so an override covers both names.
     */
    abstract fun setPaywallOrigin(paywallOrigin: PaywallOrigin)

    /**
     * Same as [setPaywallOrigin]; some screens name it this way.
     */
    fun setOrigin(origin: PaywallOrigin) {
        // setOrigin is final and only forwards; override setPaywallOrigin instead.
        setPaywallOrigin(origin)
    }

    abstract fun init()
}
