// Stands in for io.rx_cache2.DynamicKeyGroup of RxCache (not served by the registry).
package io.rx_cache2;

/** Keeps one cached record per key and group under the same provider. */
public class DynamicKeyGroup {
  private final Object dynamicKey;
  private final Object group;

  public DynamicKeyGroup(Object dynamicKey, Object group) {
    this.dynamicKey = dynamicKey;
    this.group = group;
  }

  public Object getDynamicKey() {
    return dynamicKey;
  }

  public Object getGroup() {
    return group;
  }

  @Override
  public String toString() {
    return dynamicKey + "/" + group;
  }
}
