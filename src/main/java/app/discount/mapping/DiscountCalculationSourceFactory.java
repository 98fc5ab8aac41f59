/*
 * Supplies DiscountDataMapper, which needs no dependencies, so get() just calls the no-argument
 * constructor. One shared factory is exposed through getInstance(), yet each get() still builds a
 * new mapper.
 */
package app.discount.mapping;

import dagger.internal.Factory;

public final class DiscountCalculationSourceFactory implements Factory<DiscountDataMapper> {
  @Override
  public DiscountDataMapper get() {
    return newInstance();
  }

  public static DiscountCalculationSourceFactory getInstance() {
    return INSTANCE.INSTANCE;
  }

  public static DiscountDataMapper newInstance() {
    return new DiscountDataMapper();
  }

  private static final class INSTANCE {
    static final DiscountCalculationSourceFactory INSTANCE = new DiscountCalculationSourceFactory();
  }
}
