// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package app.resources.ids6;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class BindingIds {
    /**
     * Never instantiated. _all is the data-binding id that notifies a change to every bindable
     * property at once.
     */
    private BindingIds() {
    }

    /** The data-binding id _all. */
    public static int _all = resources.BR._all;

    /** The data-binding id imagePlaceholder. */
    public static int imagePlaceholder = resources.BR.imagePlaceholder;

    /** The data-binding id imageSize. */
    public static int imageSize = resources.BR.imageSize;

    /** The data-binding id imageUrl. */
    public static int imageUrl = resources.BR.imageUrl;

    /** The data-binding id rejectionViewModel. */
    public static int rejectionViewModel = resources.BR.rejectionViewModel;

    /** The data-binding id timeViewModel. */
    public static int timeViewModel = resources.BR.timeViewModel;

    /** The data-binding id viewModel. */
    public static int viewModel = resources.BR.viewModel;
}
