/*
 * An empty final subclass that adds nothing to what BaseFactory does.
 */
package app.factory3;

public final class DefaultFactory extends BaseFactory {
}
