/*
 * Holds the string tag "gs.h" in a static, non-final field.
 */
package tags;

public final class TagGsH {

    public static String TAG = "gs.h";
}
