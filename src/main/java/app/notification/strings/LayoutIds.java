/*
 * Holds three integer literals and two fields copied from array members of R. All of them are
 * public, static and reassignable.
 */
package app.notification.strings;

import de.bravivan.app.R;

public final class LayoutIds {
    public static int layout1 = 2130903040;
    public static int layout2 = 2130903041;
    public static int layout3 = 2130903047;

    /** The array resource distance_labels. */
    public static int distanceLabels = R.array.distance_labels;

    /** The array resource distance_values. */
    public static int distanceValues = R.array.distance_values;
}
