// Stands in for io.rx_cache2.Expirable of RxCache (not served by the registry).
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** With false, the provider's records are kept when the persistence limit forces a clean-up. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Expirable {
  boolean value();
}
