/*
 * Holds one drawable resource id as a literal int in a public static field.
 */
package resourceids2;

public final class DrawableResourceIds {
    public static int drawableResourceId = 2131231418;
}
