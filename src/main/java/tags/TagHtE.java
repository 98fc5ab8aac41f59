/*
 * Holds the string tag "ht.e" in a static, non-final field.
 */
package tags;

public final class TagHtE {

    public static String TAG = "ht.e";
}
