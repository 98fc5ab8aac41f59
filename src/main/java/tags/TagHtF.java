/*
 * Holds the string tag "ht.f" in a static, non-final field.
 */
package tags;

public final class TagHtF {

    public static String TAG = "ht.f";
}
