// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package questionnaire;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class PropertyIds {
    /**
     * These fields read resources.BR rather than R, so they are data-binding ids; the constructor
     * is private.
     */
    private PropertyIds() {
    }

    /** The data-binding id _all. */
    public static int _all = resources.BR._all;

    /** The data-binding id viewModel. */
    public static int viewModel = resources.BR.viewModel;
}
