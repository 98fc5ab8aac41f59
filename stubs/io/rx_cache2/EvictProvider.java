// Stands in for io.rx_cache2.EvictProvider of RxCache (not served by the registry).
package io.rx_cache2;

/** When evict() is true, every record of the provider is dropped before the call is served. */
public class EvictProvider {
  private final boolean evict;

  public EvictProvider(boolean evict) {
    this.evict = evict;
  }

  public boolean evict() {
    return evict;
  }
}
