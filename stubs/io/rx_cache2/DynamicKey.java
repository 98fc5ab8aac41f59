// Stands in for io.rx_cache2.DynamicKey of RxCache (not served by the registry).
package io.rx_cache2;

/** Keeps one cached record per key value under the same provider. */
public class DynamicKey {
  private final Object dynamicKey;

  public DynamicKey(Object dynamicKey) {
    this.dynamicKey = dynamicKey;
  }

  public Object getDynamicKey() {
    return dynamicKey;
  }

  @Override
  public String toString() {
    return String.valueOf(dynamicKey);
  }
}
