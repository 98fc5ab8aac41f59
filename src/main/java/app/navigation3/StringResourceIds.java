/*
 * Holds two int ids written as literals and one copied from R.layout.activity_main when the class
 * initializes.
 */
package app.navigation3;

import de.bravivan.app.R;

public final class StringResourceIds {
    public static int resourceIdA = 2131558431;

    public static int resourceIdB = 2131558440;

    /** The layout resource activity_main. */
    public static int activity_main = R.layout.activity_main;
}
