package app.settings3

import androidx.fragment.app.Fragment

/**
 * Public API for showing the communication primer.
 */
public interface DaldaRixContract {

    /**
     * Shows the communication primer on top of the root view of [fragment]'s view.
     *
     * While the primer is shown, an enclosing bottom sheet is made non-cancelable and back
     * presses on it are consumed. The primer removes itself once its state is done.
     *
     * @param fragment The fragment that shows the primer.
     * @param partnerChiffre The chiffre of the partner.
     * @param trackingPathName The path name used for tracking.
     */
    public fun showDaldaRix(fragment: Fragment, partnerChiffre: String, trackingPathName: String)
}
