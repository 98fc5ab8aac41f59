package cynovio;

import de.bravivan.app.R;

/**
 * Raw layout resource ids; they must match the app's generated resources.
 */
public final class IceBreakerLayouts {
    public static int LAYOUT_A = 2131558429;

    public static int LAYOUT_B = 2131558464;

    public static int LAYOUT_C = 2131558473;

    public static int LAYOUT_D = 2131558474;

    public static int LAYOUT_E = 2131558492;

    public static int LAYOUT_F = 2131558493;

    /** The layout resource image_pair_item. */
    public static int imagePairItem = R.layout.image_pair_item;
}
