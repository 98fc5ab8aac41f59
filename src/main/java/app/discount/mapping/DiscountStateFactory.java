/*
 * Supplies DiscountCalculationInfoMapper with no dependencies. getInstance() returns one shared
 * factory, created when the nested INSTANCE holder class is first loaded, while each get() returns
 * a new mapper.
 */
package app.discount.mapping;

import dagger.internal.Factory;

public final class DiscountStateFactory implements Factory<DiscountCalculationInfoMapper> {
  @Override
  public DiscountCalculationInfoMapper get() {
    return newInstance();
  }

  public static DiscountStateFactory getInstance() {
    return INSTANCE.INSTANCE;
  }

  public static DiscountCalculationInfoMapper newInstance() {
    return new DiscountCalculationInfoMapper();
  }

  private static final class INSTANCE {
    static final DiscountStateFactory INSTANCE = new DiscountStateFactory();
  }
}
