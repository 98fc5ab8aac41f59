/*
 * An empty final subclass of LayoutMode that adds no members.
 */
package app.core.kotlin;

public final class FallbackContainer extends LayoutMode {
}
