/*
 * Holds a single drawable resource int, drawableId, in a non-final static field that callers may
 * reassign.
 */
package app.resources.values;

public final class DrawableIds {
    public static int drawableId = 2131231372;
}
