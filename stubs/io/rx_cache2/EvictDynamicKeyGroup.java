// Stands in for io.rx_cache2.EvictDynamicKeyGroup of RxCache (not served by the registry).
package io.rx_cache2;

/** When evict() is true, only the record of the call's dynamic key and group is dropped. */
public class EvictDynamicKeyGroup extends EvictDynamicKey {
  public EvictDynamicKeyGroup(boolean evict) {
    super(evict);
  }
}
