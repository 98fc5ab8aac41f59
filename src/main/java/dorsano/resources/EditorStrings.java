/*
 * Holds one public, static, non-final int; any code may reassign it.
 */
package dorsano.resources;

public final class EditorStrings {
    public static int singleChoiceTitleRes = 2131951632;
}
