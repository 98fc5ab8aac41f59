// Stands in for android.arch.core.util.Function of android.arch.core:common (not served by the registry).
package android.arch.core.util;

/** A one-argument function, as Transformations.map and switchMap take it. */
public interface Function<I, O> {
  O apply(I input);
}
