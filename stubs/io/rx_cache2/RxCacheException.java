// Stands in for io.rx_cache2.RxCacheException of RxCache (not served by the registry).
package io.rx_cache2;

/** The loader failed and no usable cached record was there to answer instead. */
public class RxCacheException extends RuntimeException {
  public RxCacheException(String message) {
    super(message);
  }

  public RxCacheException(String message, Throwable cause) {
    super(message, cause);
  }
}
