/*
 * Declares a type that reports whether it is currently expanded.
 */
package app.expandable;

public interface Expandable {

    boolean isExpanded();
}
