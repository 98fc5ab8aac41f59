/*
 * Holds one numeric navigation resource identifier in a non-final static field.
 */
package cynovio;

public final class NavigationRes {
    public static int ID = 2131820553;
}
