/*
 * Holds a package-style string tag in a static, non-final field.
 */
package tags;

public final class TagDorsaNoViewB {

    public static String TAG = "de.bravivan.dorsano.core.view.b";
}
