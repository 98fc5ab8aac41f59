package paywall.entrypoint;

import de.bravivan.app.R;

/**
 * Paywall navigation action ids and the view ids of the paywall bindings, by name; each field holds
 * the id of a resource, and is not final, like the other id holders.
 */
public final class PaywallActionType {
    /**
     * Never instantiated. Every field is an R.id value: fragmentContainer and webView are view
     * ids, the rest are navigation action ids. The int type does not tell them apart, so choose by
     * name.
     */
    private PaywallActionType() {
    }

    /** The view id fragment_container. */
    public static int fragmentContainer = R.id.fragment_container;

    /** The view id web_view. */
    public static int webView = R.id.web_view;

    /** The navigation action id action_hybrid. */
    public static int HYBRID = R.id.action_hybrid;

    /** The navigation action id action_iap. */
    public static int IAP = R.id.action_iap;

    /** The navigation action id action_showroom. */
    public static int SHOWROOM = R.id.action_showroom;

    /** The navigation action id action_paywall_funnel. */
    public static int PAYWALL_FUNNEL = R.id.action_paywall_funnel;

    /** The navigation action id action_ralrabex_to_hybrid. */
    public static int HYBRID_ACTION = R.id.action_ralrabex_to_hybrid;

    /** The navigation action id action_open_brime_lio_from_hybrid. */
    public static int OPEN_EXIT_LAYER_ACTION = R.id.action_open_brime_lio_from_hybrid;
}
