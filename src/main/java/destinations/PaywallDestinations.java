package destinations;

import de.bravivan.app.R;

/**
 * Navigation ids the in-app paywall navigates to, by name; each field holds the id of a resource,
 * and is not final, like the other id holders.
 */
public final class PaywallDestinations {
    /**
     * Private, so there are no instances. EXIT_DIALOG is an action id, not a destination id.
     */
    private PaywallDestinations() {
    }

    /** The navigation action id action_open_brime_lio_from_iap: the exit layer (brime lio) dialog. */
    public static int EXIT_DIALOG = R.id.action_open_brime_lio_from_iap;
}
