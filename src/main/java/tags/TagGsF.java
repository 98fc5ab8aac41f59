/*
 * Holds the string tag "gs.f" in a static, non-final field.
 */
package tags;

public final class TagGsF {

    public static String TAG = "gs.f";
}
