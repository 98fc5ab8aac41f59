/*
 * Keeps a single id, stringId, in a static int field that is not final.
 */
package resources2;

public final class StringIds {

    public static int stringId = 2132017491;
}
