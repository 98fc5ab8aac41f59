// Stands in for io.rx_cache2.LifeCache of RxCache (not served by the registry).
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/** How long a provider's records stay fresh; without it they never expire. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LifeCache {
  long duration();

  TimeUnit timeUnit();
}
