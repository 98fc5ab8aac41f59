// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package featuredprofileslayout;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class ProductFeaturedBindings {
    /**
     * The private constructor keeps the holder from being instantiated. The id is read statically.
     */
    private ProductFeaturedBindings() {
    }

    /** The layout resource fragment_product_featured_profiles. */
    public static int fragmentValleZo = R.layout.fragment_product_featured_profiles;
}
