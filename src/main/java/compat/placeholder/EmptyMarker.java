/*
 * Declares an empty final class with no members or behavior.
 */
package compat.placeholder;

public final class EmptyMarker {
}
