// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package res;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class BindingIds {
    /**
     * These fields read resources.BR rather than R, so they are data-binding ids, not resource
     * ids.
     */
    private BindingIds() {
    }

    /** The data-binding id textResource. */
    public static int textResource = resources.BR.textResource;

    /** The data-binding id visibility. */
    public static int visibility = resources.BR.visibility;
}
