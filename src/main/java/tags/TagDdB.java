/*
 * Holds the string tag "dd.b" in a static, non-final field.
 */
package tags;

public final class TagDdB {
    public static String TAG = "dd.b";
}
