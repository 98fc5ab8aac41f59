package app.navigation3;

import de.bravivan.app.R;

/**
 * Dimension resource ids that must match the generated resource table.
 */
public final class DimenResourceIds {
    public static int resourceIdC = 2131820579;

    public static int resourceIdB = 2131820558;

    public static int resourceIdA = 2131820552;

    /** The first of the three, the one AndroidServices.provideResourceId hands out. */
    public static int resourceId = resourceIdA;

    /** The navigation resource consents_nav_graph. */
    public static int navGraph = R.navigation.consents_nav_graph;
}
