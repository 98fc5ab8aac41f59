// Stands in for io.rx_cache2.Source of RxCache (not served by the registry).
package io.rx_cache2;

/** Where a Reply's data came from. */
public enum Source {
  MEMORY, PERSISTENCE, CLOUD
}
