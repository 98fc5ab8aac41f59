// Stands in for io.rx_cache2.EvictDynamicKey of RxCache (not served by the registry).
package io.rx_cache2;

/** When evict() is true, only the records of the call's dynamic key are dropped. */
public class EvictDynamicKey extends EvictProvider {
  public EvictDynamicKey(boolean evict) {
    super(evict);
  }
}
