package appresources;

import de.bravivan.app.R;

/**
 * Layout resource ids by name; each field holds the id of the layout resource of the same name, and is not
 * final, like the other id holders.
 */
public final class LayoutIds {
    /**
     * Never instantiated. The fields are not final, so callers read them at runtime.
     */
    private LayoutIds() {
    }

    /** The layout resource activity_completeness. */
    public static int activity_completeness = R.layout.activity_completeness;

    /** The layout resource item_completeness_component. */
    public static int item_completeness_component = R.layout.item_completeness_component;
}
