/*
 * Provides MaybeLaterButtonClickedConditionStrategy objects, which take no dependencies, from a
 * single factory shared by all callers of create().
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class MaybeLaterButtonClickedConditionStrategy_Factory implements Factory<MaybeLaterButtonClickedConditionStrategy> {
  @Override
  public MaybeLaterButtonClickedConditionStrategy get() {
    return newInstance();
  }

  public static MaybeLaterButtonClickedConditionStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Direct construction path, used by get() and open to callers that need no factory at all.
   */
  public static MaybeLaterButtonClickedConditionStrategy newInstance() {
    return new MaybeLaterButtonClickedConditionStrategy();
  }

  private static final class InstanceHolder {
    static final MaybeLaterButtonClickedConditionStrategy_Factory INSTANCE = new MaybeLaterButtonClickedConditionStrategy_Factory();
  }
}
