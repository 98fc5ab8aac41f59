// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package paywall;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class PaywallLayouts {
    /**
     * Never instantiated. The fields are not final, so callers read them at run time, and they
     * cannot serve as switch case labels.
     */
    private PaywallLayouts() {
    }

    /** The layout resource activity_payment_funnel. */
    public static int activity_payment_funnel = R.layout.activity_payment_funnel;

    /** The layout resource fragment_hybrid_paywall. */
    public static int fragment_hybrid_paywall = R.layout.fragment_hybrid_paywall;

    /** The layout resource paywall_progress_wheel. */
    public static int paywall_progress_wheel = R.layout.paywall_progress_wheel;
}
