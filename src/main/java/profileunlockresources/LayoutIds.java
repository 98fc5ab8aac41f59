// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package profileunlockresources;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class LayoutIds {
    /**
     * The constructor is private because only the static fields are used; the class is never
     * instantiated.
     */
    private LayoutIds() {
    }

    /** The layout resource fragment_dialog_profile_unlock. */
    public static int fragmentDialogProfileUnlock = R.layout.fragment_dialog_profile_unlock;
}
