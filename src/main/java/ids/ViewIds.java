/*
 * Holds one int value set once in a static initializer.
 */
package ids;

public final class ViewIds {
    public static int actionButton;

    static {
        actionButton = 2131362315;
    }
}
