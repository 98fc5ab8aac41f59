/*
 * Provides PaywallVisitsConditionStrategy objects; having no dependencies, the factory carries no
 * fields and is shared.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;

public final class PaywallVisitsConditionStrategy_Factory implements Factory<PaywallVisitsConditionStrategy> {
  @Override
  public PaywallVisitsConditionStrategy get() {
    return newInstance();
  }

  public static PaywallVisitsConditionStrategy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallVisitsConditionStrategy newInstance() {
    return new PaywallVisitsConditionStrategy();
  }

  /**
   * Nested class so that INSTANCE is created lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final PaywallVisitsConditionStrategy_Factory INSTANCE = new PaywallVisitsConditionStrategy_Factory();
  }
}
