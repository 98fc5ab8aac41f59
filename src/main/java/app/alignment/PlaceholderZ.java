/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package app.alignment;

public final class PlaceholderZ {
}
