package app.util.providers;

/**
 * Supplies a value on each call to get. The bindings use it for callbacks whose answer decides
 * something, e.g. whether a long click is consumed (BooleanSupplierAdapter).
 */
public interface BooleanProvider<T> {
  /**
   * Called anew for each decision. No value is kept between calls.
   */
  T get();
}
