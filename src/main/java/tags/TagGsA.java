/*
 * Holds the string tag "gs.a" in a static, non-final field.
 */
package tags;

public final class TagGsA {

    public static String TAG = "gs.a";
}
