/*
 * Holds the string tag "rm.g" in a static, non-final field.
 */
package tags;

public final class TagRmG {

    public static String TAG = "rm.g";
}
