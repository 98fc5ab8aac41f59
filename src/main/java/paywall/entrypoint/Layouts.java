// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package paywall.entrypoint;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class Layouts {
    /**
     * Never instantiated. These are the same layout ids as in PaywallLayouts, under other names.
     */
    private Layouts() {
    }

    /** The layout resource fragment_hybrid_paywall. */
    public static int paywallHybrid = R.layout.fragment_hybrid_paywall;

    /** The layout resource paywall_progress_wheel. */
    public static int paywallProgressWheel = R.layout.paywall_progress_wheel;
}
