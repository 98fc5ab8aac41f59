/*
 * Holds the string tag "Vp.d" in a static, non-final field.
 */
package tags;

public final class TagVpD {

    public static String TAG = "Vp.d";
}
