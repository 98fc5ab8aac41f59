/*
 * Holds the string tag "Vp.c" in a static, non-final field.
 */
package tags;

public final class TagVpC {

    public static String TAG = "Vp.c";
}
