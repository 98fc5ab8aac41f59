/*
 * Holds four dimension resource ints in non-final static fields, so they are not compile-time
 * constants and can be reassigned.
 */
package app.resources.ids10;

public final class DimenIds {
    public static int dimenA = 2131166029;
    public static int dimenB = 2131166033;
    public static int dimenC = 2131166034;
    public static int dimenD = 2131166071;
}
