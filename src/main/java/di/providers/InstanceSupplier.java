/*
 * Marker subtype of ValueProvider that adds no members; it is the return type of
 * NonNullInstanceFactory.of.
 */
package di.providers;

import app.providers4.ValueProvider;

public interface InstanceSupplier<T> extends ValueProvider<T> {
}
