// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package featuredres;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class EvreTraLayouts {
    /**
     * The private constructor means the class only groups the two layout ids for static access.
     */
    private EvreTraLayouts() {
    }

    /** The layout resource activity_featured_profiles. */
    public static int activity_featured_profiles = R.layout.activity_featured_profiles;

    /** The layout resource fragment_featured_profiles. */
    public static int fragment_featured_profiles = R.layout.fragment_featured_profiles;
}
