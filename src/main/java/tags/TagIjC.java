/*
 * Holds the string tag "Ij.c" in a static, non-final field.
 */
package tags;

public final class TagIjC {

    public static String TAG = "Ij.c";
}
